package com.calmeto.headline.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.PreferenceUtils;

/**
 * Shows NewsBrief rows, all with the listview_item_imgtype_0 layout.
 */
public class SubscribeAdapter extends BaseAdapter{

	private LayoutInflater flater;	
	/**
	 * The adapter keeps its own list and copies entries in, so the caller's later changes to its
	 * list do not reach the adapter.
	 */
	private List<NewsBrief> mDataList = new ArrayList<NewsBrief>();
	
	private FinalBitmap mFinalBitmap;
	private Context context;
	private boolean isMobileNoPictureMode;

	public SubscribeAdapter(Context context, List<NewsBrief> dataList) {
		flater = LayoutInflater.from(context);
		if (dataList != null) {
			mDataList.addAll(dataList);
		}
		mFinalBitmap = FinalBitmap.create(context);
		this.context = context;
		// Read once at construction. A changed preference applies only to a new adapter.
		this.isMobileNoPictureMode = PreferenceUtils.getBoolean(
				"mobile_net_no_picture_mode", false);
	}

	/**
	 * Replaces rather than appends. The caller must call notifyDataSetChanged, and a null list
	 * makes addAll throw NullPointerException.
	 */
	public void addData(List<NewsBrief> dataList) {
		mDataList.clear();
		mDataList.addAll(dataList);
	}
	
	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return mDataList.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so layout params on the row's root element are not
			// applied.
			convertView = flater.inflate(R.layout.listview_item_imgtype_0, null);
			
			holder = new ViewHolder();
			
			holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
			
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.marker = (TextView) convertView.findViewById(R.id.marker);
			holder.vedioIcon = (ImageView) convertView.findViewById(R.id.img_video);
			holder.top = (TextView) convertView.findViewById(R.id.top);
			
			convertView.setTag(holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NewsBrief nb = mDataList.get(position);
		holder.title.setText(nb.getTitle());
		holder.content.setText(nb.getText());
		
		// Only topType 1 shows the top marker. Any other value hides it.
		if(nb.getTopType() == 1){
			holder.top.setVisibility(View.VISIBLE);
		}else{
			holder.top.setVisibility(View.GONE);
		}
		
		if(nb.getLabel_name() == null || nb.getLabel_name().equals("")){
			holder.marker.setVisibility(View.GONE);
		}else{
			holder.marker.setVisibility(View.VISIBLE);
			holder.marker.setText(nb.getLabel_name());
		}
		
		if(nb.getVideo_type() == null || nb.getVideo_type().equals("")){
			holder.vedioIcon.setVisibility(View.GONE);
		}else{
			holder.vedioIcon.setVisibility(View.VISIBLE);
		}
		
		// Rows are recycled, so the placeholder is reset on every bind. Without that, a skipped
		// image would leave the previous row's picture.
		holder.imgIcon.setBackgroundResource(R.drawable.default_img_small);
		// in no-picture mode, images are skipped only on a mobile network
		if(!isMobileNoPictureMode || !NetworkUtils.isMobileNetwork(context)){
			mFinalBitmap.display(holder.imgIcon, ImageUrlHelper.buildImageUrl(nb.getImage(), ImageType.TYPE_COMMON));
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		ImageView imgIcon;
		TextView title;
		TextView content;
		TextView marker;
		ImageView vedioIcon;
		TextView top;
	}

}
