// Stand-in for StickyListHeaders' StickyListHeadersAdapter (emilsjolander, served only as AAR): a list
// adapter that also gives each item a header id and a header view; items with the same id share a header.
package se.emilsjolander.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {

	View getHeaderView(int position, View convertView, ViewGroup parent);

	long getHeaderId(int position);
}
