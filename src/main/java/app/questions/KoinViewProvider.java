/*
 * Zero-argument Kotlin function that looks up a dependency from the root scope of an
 * ExpandableHtmlView's Koin container. The type looked up is chosen by the kind given at
 * construction.
 */
package app.questions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.media.HtmlLoader;

import app.ui.core.WebViewUtil;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

public final class KoinViewProvider extends Lambda implements Function0 {
   public final ExpandableHtmlView view;
   public final int kind;

   public KoinViewProvider(ExpandableHtmlView view, int kind) {
      // Arity 0 for the Kotlin Lambda base, matching Function0.
      super(0);
      this.kind = kind;
      this.view = view;
   }

   /**
    * Kind 0 resolves WebViewUtil from the view's Koin container; any other kind resolves
    * HtmlLoader. The lookup runs on every call.
    */
   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            // A null qualifier and null parameters ask Koin for the plain definition of the class.
            return view.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
         default:
            return view.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HtmlLoader.class), null, null);
      }
   }
}
