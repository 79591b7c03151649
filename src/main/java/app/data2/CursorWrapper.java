/*
 * Wraps an Android Cursor so that string and numeric column reads pass through ValueCodec.decode
 * with mode 2 before reaching the caller. Navigation, metadata, observer and lifecycle calls go
 * straight to the wrapped cursor. Each numeric getter fetches the column as a string, decodes it
 * and then parses it. It falls back to zero when the decoded text is null or not a valid number.
 * Position, closing and observers all live in the wrapped cursor, so the wrapper keeps no state of
 * its own.
 */
package app.data2;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import codec.ValueCodec;

public class CursorWrapper implements Cursor {
   /**
    * The underlying cursor that every call is forwarded to; it is public, so callers can reach
    * raw, undecoded values through it.
    */
   public final Cursor cursor;

   public CursorWrapper(Cursor cursor) {
      this.cursor = cursor;
   }

   @Override
   public void close() {
      // Closing releases the wrapped cursor; the wrapper holds nothing else to release.
      this.cursor.close();
   }

   @Override
   public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
      this.cursor.copyStringToBuffer(columnIndex, buffer);
   }

   @Override
   public void deactivate() {
      this.cursor.deactivate();
   }

   @Override
   public byte[] getBlob(int columnIndex) {
      // Blobs are returned as stored, without going through the codec, unlike string and numeric
      // reads.
      return this.cursor.getBlob(columnIndex);
   }

   @Override
   public int getColumnCount() {
      return this.cursor.getColumnCount();
   }

   @Override
   public int getColumnIndex(String columnName) {
      return this.cursor.getColumnIndex(columnName);
   }

   @Override
   public int getColumnIndexOrThrow(String columnName) {
      return this.cursor.getColumnIndexOrThrow(columnName);
   }

   @Override
   public String getColumnName(int columnIndex) {
      return this.cursor.getColumnName(columnIndex);
   }

   @Override
   public String[] getColumnNames() {
      return this.cursor.getColumnNames();
   }

   @Override
   public int getCount() {
      return this.cursor.getCount();
   }

   @Override
   public double getDouble(int columnIndex) {
      // The column is read as a string rather than as a double, so that it can be decoded before
      // it is parsed.
      String text = ValueCodec.decode(2, this.cursor.getString(columnIndex));
      double result;
      if (text == null) {
         // A null decoded value yields 0.0 instead of throwing.
         result = 0.0D;
      } else {
         try {
            result = Double.parseDouble(text);
         } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", also yields 0.0, so a bad value looks the
            // same as a real zero.
            result = 0.0D;
         }
      }

      return result;
   }

   @Override
   public Bundle getExtras() {
      return this.cursor.getExtras();
   }

   @Override
   public float getFloat(int columnIndex) {
      // Follows the same decode-then-parse path as getDouble, at float precision.
      String text = ValueCodec.decode(2, this.cursor.getString(columnIndex));
      float result;
      if (text == null) {
         result = 0.0F;
      } else {
         try {
            result = Float.parseFloat(text);
         } catch (NumberFormatException e) {
            result = 0.0F;
         }
      }

      return result;
   }

   @Override
   public int getInt(int columnIndex) {
      // Parses the decoded text as a base-10 int: "42" gives 42, while "42.5" or "2147483648"
      // throws NumberFormatException and becomes 0.
      String text = ValueCodec.decode(2, this.cursor.getString(columnIndex));
      int result;
      if (text == null) {
         result = 0;
      } else {
         try {
            result = Integer.parseInt(text);
         } catch (NumberFormatException e) {
            result = 0;
         }
      }

      return result;
   }

   @Override
   public long getLong(int columnIndex) {
      // Parses as a long, so a value too large for getInt, such as "3000000000", comes back intact
      // here.
      String text = ValueCodec.decode(2, this.cursor.getString(columnIndex));
      long result;
      if (text == null) {
         result = 0L;
      } else {
         try {
            result = Long.parseLong(text);
         } catch (NumberFormatException e) {
            result = 0L;
         }
      }

      return result;
   }

   @Override
   public Uri getNotificationUri() {
      return this.cursor.getNotificationUri();
   }

   @Override
   public int getPosition() {
      return this.cursor.getPosition();
   }

   @Override
   public short getShort(int columnIndex) {
      String text = ValueCodec.decode(2, this.cursor.getString(columnIndex));
      short result;
      if (text == null) {
         result = 0;
      } else {
         try {
            // Short.parseShort rejects anything outside -32768 to 32767, so "40000" is reported as
            // 0.
            result = Short.parseShort(text);
         } catch (NumberFormatException e) {
            result = 0;
         }
      }

      return result;
   }

   @Override
   public String getString(int columnIndex) {
      // Returns the decoded text; the numeric getters repeat this same decode call on the raw
      // string before parsing it.
      return ValueCodec.decode(2, this.cursor.getString(columnIndex));
   }

   @Override
   public int getType(int columnIndex) {
      // Reports the wrapped cursor's type for the stored value; it is not adjusted for the
      // decoding the getters do.
      return this.cursor.getType(columnIndex);
   }

   @Override
   public boolean getWantsAllOnMoveCalls() {
      return this.cursor.getWantsAllOnMoveCalls();
   }

   @Override
   public boolean isAfterLast() {
      return this.cursor.isAfterLast();
   }

   @Override
   public boolean isBeforeFirst() {
      return this.cursor.isBeforeFirst();
   }

   @Override
   public boolean isClosed() {
      return this.cursor.isClosed();
   }

   @Override
   public boolean isFirst() {
      return this.cursor.isFirst();
   }

   @Override
   public boolean isLast() {
      return this.cursor.isLast();
   }

   @Override
   public boolean isNull(int columnIndex) {
      // Checks for null on the wrapped cursor's stored value, before any decoding.
      return this.cursor.isNull(columnIndex);
   }

   @Override
   public boolean move(int offset) {
      return this.cursor.move(offset);
   }

   @Override
   public boolean moveToFirst() {
      return this.cursor.moveToFirst();
   }

   @Override
   public boolean moveToLast() {
      return this.cursor.moveToLast();
   }

   @Override
   public boolean moveToNext() {
      return this.cursor.moveToNext();
   }

   @Override
   public boolean moveToPosition(int position) {
      return this.cursor.moveToPosition(position);
   }

   @Override
   public boolean moveToPrevious() {
      return this.cursor.moveToPrevious();
   }

   @Override
   public void registerContentObserver(ContentObserver observer) {
      this.cursor.registerContentObserver(observer);
   }

   @Override
   public void registerDataSetObserver(DataSetObserver observer) {
      this.cursor.registerDataSetObserver(observer);
   }

   @Override
   public boolean requery() {
      return this.cursor.requery();
   }

   @Override
   public Bundle respond(Bundle extras) {
      return this.cursor.respond(extras);
   }

   @Override
   public void setExtras(Bundle extras) {
      this.cursor.setExtras(extras);
   }

   @Override
   public void setNotificationUri(ContentResolver resolver, Uri uri) {
      this.cursor.setNotificationUri(resolver, uri);
   }

   @Override
   public void unregisterContentObserver(ContentObserver observer) {
      this.cursor.unregisterContentObserver(observer);
   }

   @Override
   public void unregisterDataSetObserver(DataSetObserver observer) {
      this.cursor.unregisterDataSetObserver(observer);
   }
}
