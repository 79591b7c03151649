package app.rx3;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.Lock;
import kotlin.reflect.jvm.internal.impl.storage.m_2;
import n.C_2;
import n.k_2;

/**
 * Members of CrashLogSender whose bodies are copies of served libraries' own code (appcompat
 * ActionMenuPresenter's popup presenter callback; kotlin-reflect's lock-based SimpleLock, kind 6).
 * Nothing in the tree builds these kinds; moved here verbatim and kept out of the build (second copy).
 */
public class CrashLogSenderLibraryKinds implements m_2, n.v_2 {
   public int kind;
   public Object target;

   @Override
   public void a(k_2 menu, boolean allMenusAreClosing) {
      if (menu instanceof C_2) {
         ((C_2)menu).z.k().c(false);
      }

      n.v_2 callback = ((o.j_2)this.target).e;
      if (callback != null) {
         callback.a(menu, allMenusAreClosing);
      }

   }

   @Override
   public boolean j(k_2 menu) {
      o.j_2 presenter = (o.j_2)this.target;
      k_2 current = presenter.c;
      boolean opened = false;
      // The presenter's current menu is refused. Other menus go to the callback, or get false when
      // there is none.
      if (menu == current) {
         return false;
      }

      ((C_2)menu).A.getClass();
      presenter.getClass();
      n.v_2 callback = presenter.e;
      return callback != null ? callback.j(menu) : opened;
   }

   @Override
   public void lock() {
      ((Lock)this.target).lock();
   }

   @Override
   public void unlock() {
      ((Lock)this.target).unlock();
   }

   public CrashLogSenderLibraryKinds(Lock lock) {
      this.kind = 6;
      Intrinsics.checkNotNullParameter(lock, "lock");
      this.target = lock;
   }

}
