#!/usr/bin/env python3
"""Builds R (Java) and the resource apk with aapt 1.

Usage: aapt-r.py AARS_DIR OUT_DIR
AARS_DIR holds one folder per AAR (android-libs/target/aars). Each AAR's res/ is copied to
OUT_DIR/aar-res and rewritten into the forms aapt 1 reads; resource folders for API 30 and up
are left out, as the framework table that aapt links against (Debian's, API 29) lacks their
attributes. R goes to OUT_DIR/generated-sources/r, the resources to OUT_DIR/resources.ap_.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages that the app's own code imports besides the manifest's package.
APP_R_PACKAGES = ['com.ixnolor.android', 'com.ixnolor.android.core.application', 'com.ixnolor.android.core',
                  'com.instabug.bug', 'com.instabug.survey', 'com.instabug.library', 'com.instabug.featuresrequest', 'app']

aars_dir, out = sys.argv[1], sys.argv[2]
res_root = os.path.join(out, 'aar-res')
macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def fix_values(text, macros):
    text = macro_re.sub('', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def unpack(aar_dir):
    name = os.path.basename(aar_dir)
    dest = os.path.join(res_root, name)
    aars = [f for f in os.listdir(aar_dir) if f.endswith('.aar')]
    if not aars:
        return None
    if not os.path.exists(os.path.join(dest, '.done')):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        with zipfile.ZipFile(os.path.join(aar_dir, aars[0])) as z:
            for entry in z.namelist():
                if entry == 'AndroidManifest.xml' or entry == 'R.txt' or entry.startswith('res/'):
                    z.extract(entry, dest)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res):
            macros = {}
            for folder in os.listdir(res):
                if folder.startswith('values'):
                    for f in os.listdir(os.path.join(res, folder)):
                        macros.update(macro_re.findall(open(os.path.join(res, folder, f), encoding='utf-8').read()))
            for folder in os.listdir(res):
                path = os.path.join(res, folder)
                if too_new(folder):
                    shutil.rmtree(path)
                    continue
                for f in os.listdir(path):
                    fp = os.path.join(path, f)
                    if not f.endswith('.xml'):
                        continue
                    text = open(fp, encoding='utf-8').read()
                    if folder.startswith('values'):
                        text = fix_values(text, macros)
                    else:
                        text = text.replace('"@id/', '"@+id/').replace('android:lStar=', 'app:lStar=')
                        if 'app:lStar=' in text and 'xmlns:app=' not in text:
                            text = re.sub(r'(<\w[\w.]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
                        text = inline_macros(text, macros)
                    open(fp, 'w', encoding='utf-8').write(text)
        open(os.path.join(dest, '.done'), 'w').close()
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    package = None
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = m.group(1) if m else None
    res = os.path.join(dest, 'res')
    return (res if os.path.isdir(res) and os.listdir(res) else None), package


args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
        '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
        '-S', os.path.join(ROOT, 'src/main/res')]
packages = list(APP_R_PACKAGES)
for d in sorted(os.listdir(aars_dir)):
    got = unpack(os.path.join(aars_dir, d))
    if not got:
        continue
    res, package = got
    if res:
        args += ['-S', res]
    if package and package not in packages and os.path.exists(os.path.join(res_root, d, 'R.txt')):
        packages.append(package)
assets = os.path.join(ROOT, 'src/main/assets')
if os.path.isdir(assets):
    args += ['-A', assets]
r_dir = os.path.join(out, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
args += ['-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(out, 'resources.ap_'), '--extra-packages', ':'.join(packages)]
if subprocess.run(args).returncode != 0:
    sys.exit('aapt failed: see the errors above')

# androidx.core reads ColorStateListItem_android_lStar; the API 29 table has no android:lStar,
# so that index points at core's own lStar attribute, which means the same.
core_r = os.path.join(r_dir, 'androidx', 'core', 'R.java')
if os.path.exists(core_r):
    text = open(core_r, encoding='utf-8').read()
    if 'ColorStateListItem_android_lStar' not in text:
        text = re.sub(r'(public static final int ColorStateListItem_lStar = (\d+);)',
                      r'\1\n        public static final int ColorStateListItem_android_lStar = \2;', text)
        open(core_r, 'w', encoding='utf-8').write(text)
