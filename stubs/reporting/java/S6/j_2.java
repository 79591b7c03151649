/* Stand-in for part of the embedded reporting library's core: the adapter of a feature request's timeline (declared nowhere in the tree; see README "Stand-ins"). */
package S6;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each entry of a (the timeline of the screen b) as its text. */
public class j_2 extends BaseAdapter {
    public final ArrayList a;
    public final c_2 b;

    public j_2(ArrayList entries, c_2 screen) {
        this.a = entries;
        this.b = screen;
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public Object getItem(int position) {
        return a.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(String.valueOf(a.get(position)));
        return view;
    }
}
