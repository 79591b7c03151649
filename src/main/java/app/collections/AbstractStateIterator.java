/*
 * Base for lazily computed read-only iterators: hasNext and next call the subclass's computeNext
 * only when no value is waiting. The state field records whether a value is ready, the sequence
 * has ended, or a computation is running or has failed.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractStateIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
  // 0 = next value not computed, 1 = value ready, 2 = no more values, 3 = computing or failed
  public int state;
  public Object nextValue;

  /**
   * Must store a value in nextValue and set state to 1, or set state to 2 at the end; leaving
   * state at 3 makes every later hasNext throw.
   */
  public abstract void computeNext();

  @Override
  public final boolean hasNext(){
    int current = this.state;
    switch(current) {
      case 0:
        this.state = 3;
        this.computeNext();
        return this.state == 1;
      case 1:
        return true;
      case 2:
        return false;
      default:
        throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
    }
  }

  @Override
  public final Object next() {
    int current = this.state;
    if(current == 1){
      this.state = 0;
      return this.nextValue;
    } else {
      if(current != 2){
        this.state = 3;
        this.computeNext();
        if(this.state == 1){
          this.state = 0;
          return this.nextValue;
        }
      }
      throw new NoSuchElementException();
    }
  }

  @Override
  public final void remove(){
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
