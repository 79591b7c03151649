/*
 * Keeps a stack of byte-string pieces in target ordered by size bands taken from C_2.h, or removes
 * a child from a RecyclerView held in target; which use applies depends only on what target holds.
 * appendByteString splits a C_2 input into its c and d halves and appends each one. Any other
 * piece goes onto the stack, after small stack tops are folded into C_2 nodes with it. The order
 * of pushes and pops keeps the bytes in their original order from the bottom of the stack to the
 * top.
 */
package app.rx3;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import io.realm.b0_2;
import java.util.Arrays;

/**
 * Methods of MultiStepHandler whose bodies are copies of served libraries' own code (kotlin-reflect's
 * protobuf rope balancer, RecyclerView's child-helper callback). Nothing in the tree builds a
 * MultiStepHandler on a ByteString stack or a RecyclerView; moved here verbatim and kept out of the
 * build (second copy).
 */
public final class MultiStepHandlerLibraryKinds {
   public final int kind;
   public Object target;

   public MultiStepHandlerLibraryKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public void appendByteString(ByteString piece) {
      if (piece.m()) {
         int size = piece.size();
         int[] minLengths = kotlin.reflect.jvm.internal.impl.protobuf.C_2.h;
         // Finds the size band of the piece. binarySearch gives the index on an exact match and
         // -(insertion point)-1 otherwise. A size between h[k] and h[k+1] therefore returns
         // -(k+2), which the next line turns into k.
         int depth = Arrays.binarySearch(minLengths, size);
         if (depth < 0) {
            depth = -(depth + 1) - 1;
         }

         int nextMinLength = minLengths[depth + 1];
         Stack stack = (Stack)this.target;
         // If the stack is empty, or its top is already at least the next band's threshold, the
         // piece is pushed as it is; otherwise the smaller tops are folded in first.
         if (!stack.isEmpty() && ((ByteString)stack.peek()).size() < nextMinLength) {
            int minLength = minLengths[depth];
            ByteString left = (ByteString)stack.pop();
            // Tops below the current band's threshold are joined to the left of the running piece,
            // which keeps their order as it was on the stack.
            while (!stack.isEmpty() && ((ByteString)stack.peek()).size() < minLength) {
               ByteString top = (ByteString)stack.pop();
               left = new kotlin.reflect.jvm.internal.impl.protobuf.C_2(top, left);
            }

            kotlin.reflect.jvm.internal.impl.protobuf.C_2 rope = new kotlin.reflect.jvm.internal.impl.protobuf.C_2(left, piece);

            // merge with smaller pieces below until the stack is balanced again
            while (!stack.isEmpty()) {
               int[] lengths = kotlin.reflect.jvm.internal.impl.protobuf.C_2.h;
               int ropeDepth = Arrays.binarySearch(lengths, rope.b);
               if (ropeDepth < 0) {
                  ropeDepth = -(ropeDepth + 1) - 1;
               }

               // The rope's own band is found from rope.b and moved up one. A stack top below that
               // threshold is joined in and the loop repeats; it stops at a larger top or an empty
               // stack.
               ropeDepth++;
               int ropeMinLength = lengths[ropeDepth];
               if (((ByteString)stack.peek()).size() >= ropeMinLength) {
                  break;
               }

               ByteString top = (ByteString)stack.pop();
               rope = new kotlin.reflect.jvm.internal.impl.protobuf.C_2(top, rope);
            }

            stack.push(rope);
            return;
         }

         stack.push(piece);
      } else {
         // A piece for which m() is false must be a C_2; any other type fails with
         // IllegalArgumentException naming its class.
         if (!(piece instanceof kotlin.reflect.jvm.internal.impl.protobuf.C_2)) {
            String className = String.valueOf(piece.getClass());
            int capacity = className.length() + 49;
            String message = b0_2.t(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className);
            throw new IllegalArgumentException(message);
         }

         kotlin.reflect.jvm.internal.impl.protobuf.C_2 rope = (kotlin.reflect.jvm.internal.impl.protobuf.C_2)piece;
         // The left half is appended before the right, so the bytes keep their order on the stack.
         appendByteString(rope.c);
         appendByteString(rope.d);
      }

   }

   public void removeChildAt(int index) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      View child = recyclerView.getChildAt(index);
      // A missing child skips both the r call and the animation clear, but removeViewAt still runs
      // for the index.
      if (child != null) {
         recyclerView.r(child);
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }

}
