#!/usr/bin/env python3
"""Whole-tree compile for the developers: kotlinc, then javac, over src/main/java.

Usage: tools/compile-all.py OUT_DIR [EXCLUDES_FILE]
Without EXCLUDES_FILE every file is compiled, the exclusion list ignored; with one, the files that
it names (Ant patterns, one a line, as in excluded-sources.txt) are left out. Output goes to
OUT_DIR only, so several runs can go at once. Errors are written to OUT_DIR/errors.txt and
counted by file in OUT_DIR/errors-by-file.txt. It makes R from src/main/res into OUT_DIR.
Run `mvn -B -q test-compile` once first: it unpacks the libraries and writes app/target/classpath.txt.
"""
import os, re, shutil, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
KOTLIN = '2.2.10'
# every stand-in folder but the portal server's (tests only)
STUBS = tuple(sorted(d for d in os.listdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'stubs')) if d != 'portal'))


def ant_regex(pattern):
    if pattern.endswith('/'):
        pattern += '**'
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'; i += 3
        elif pattern.startswith('**', i):
            out += '.*'; i += 2
        elif pattern[i] == '*':
            out += '[^/]*'; i += 1
        elif pattern[i] == '?':
            out += '[^/]'; i += 1
        else:
            out += re.escape(pattern[i]); i += 1
    return re.compile(out + '$')


def kotlin_compiler_classpath(out):
    cached = os.path.join(ROOT, 'app', 'target', 'kotlinc-classpath.txt')
    if not os.path.exists(cached):
        tmp = os.path.join(out, 'kotlinc-pom')
        os.makedirs(tmp, exist_ok=True)
        open(os.path.join(tmp, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<groupId>k</groupId><artifactId>k</artifactId><version>1</version><dependencies><dependency>'
            f'<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version>'
            '</dependency></dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(tmp, 'pom.xml'), 'dependency:build-classpath',
                        f'-Dmdep.outputFile={cached}'], check=True)
    return open(cached).read().strip()


def main():
    out = os.path.abspath(sys.argv[1])
    excludes = []
    if len(sys.argv) > 2:
        excludes = [ant_regex(l.strip()) for l in open(sys.argv[2]) if l.strip() and not l.startswith('#')]
    os.makedirs(out, exist_ok=True)
    files = []
    for d, _, names in os.walk(SRC):
        for n in names:
            if n.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, n), SRC)
                if not any(p.match(rel) for p in excludes):
                    files.append(os.path.join(d, n))
    # Stand-ins compiled with the app (see README): the store's billing service (stubs/billing/java)
    # and the bug-report library's core (stubs/reporting/java); the exclusion list applies to them too.
    for stub in STUBS:
        base = os.path.join(ROOT, 'stubs', stub, 'java')
        for d, _, names in os.walk(base):
            files += [os.path.join(d, n) for n in names if n.endswith(('.kt', '.java'))
                      and not any(p.match(os.path.relpath(os.path.join(d, n), base)) for p in excludes)]
    # R from src/main/res as it is now, in this run's own folder.
    subprocess.run(['python3', os.path.join(ROOT, 'tools', 'aapt-r.py'), os.path.join(ROOT, 'android-libs', 'target', 'aars'),
                    out], check=False).returncode and sys.exit(1)
    R_DIR = os.path.join(out, 'generated-sources', 'r')
    r_files = [os.path.join(d, n) for d, _, ns in os.walk(R_DIR) for n in ns if n.endswith('.java')]
    classpath = open(os.path.join(ROOT, 'app', 'target', 'classpath.txt')).read().strip()
    kt_out, java_out = os.path.join(out, 'kotlin'), os.path.join(out, 'java')
    for d in (kt_out, java_out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')] + r_files
    log = []
    if kt:
        args = os.path.join(out, 'kotlinc.args')
        with open(args, 'w') as a:
            a.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
                               '-Xnullability-annotations=@libcore.util:warn', '-cp', classpath, '-d', kt_out]
                              + kt + [f for f in java]))
        r = subprocess.run(['java', '-Xmx3g', '-cp', kotlin_compiler_classpath(out),
                            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args],
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=ROOT)
        log.append(r.stdout)
    if java:
        args = os.path.join(out, 'javac.args')
        with open(args, 'w') as a:
            lombok = [p for p in classpath.split(os.pathsep) if '/lombok/' in p]
            a.write('\n'.join(['-nowarn'] + (['-processorpath', lombok[0]] if lombok else ['-proc:none']) + ['-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '--release', '17',
                               '-cp', classpath + os.pathsep + kt_out, '-d', java_out] + java))
        r = subprocess.run(['javac', '-J-Xmx3g', '@' + args], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True,
                           cwd=out)
        if 'An exception has occurred in the compiler' in r.stdout:
            # javac 17 can crash when told to go on past errors (should-stop.ifError=FLOW): run it again without that.
            text = open(args).read().replace('-XDshould-stop.ifError=FLOW\n', '')
            open(args, 'w').write(text)
            r = subprocess.run(['javac', '-J-Xmx3g', '@' + args], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True,
                               cwd=out)
        log.append(r.stdout)
    text = '\n'.join(log)
    open(os.path.join(out, 'errors.txt'), 'w').write(text)
    counts = collections.Counter()
    for line in text.splitlines():
        m = re.match(r'^(?:e: )?(?:file://)?([^:]+\.(?:kt|java)):\d+(?::\d+)?: error', line)
        if m:
            path = os.path.join(ROOT, m.group(1))
            base = next((os.path.join(ROOT, 'stubs', s, 'java') for s in STUBS
                         if path.startswith(os.path.join(ROOT, 'stubs', s, 'java') + os.sep)), SRC)
            counts[os.path.relpath(path, base)] += 1
    with open(os.path.join(out, 'errors-by-file.txt'), 'w') as f:
        for name, n in counts.most_common():
            f.write(f'{n}\t{name}\n')
    print(f'{len(files)} files, {sum(counts.values())} errors in {len(counts)} files; see {out}/errors-by-file.txt')


main()
