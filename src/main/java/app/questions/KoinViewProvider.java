package app.questions;

import Gf.a_2;

import Hf.A_2;

import Hf.n_2;

import app.ui.core.ScrollStateHelper;

import app.ui.core.WebViewUtil;

import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;

public final class KoinViewProvider extends n_2 implements a_2 {
   public final ExpandableHtmlView view;
   public final int kind;

   public KoinViewProvider(ExpandableHtmlView view, int kind) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   /**
    * Kind 0 resolves WebViewUtil from the view's Koin container; any other kind resolves
    * ScrollStateHelper. The lookup runs on every call.
    */
   @Override
   public final Object g() {
      switch (kind) {
         case 0:
            return view.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebViewUtil.class), null, null);
         default:
            return view.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScrollStateHelper.class), null, null);
      }
   }
}
