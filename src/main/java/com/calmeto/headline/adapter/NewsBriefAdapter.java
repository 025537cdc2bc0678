/*
 * Shows news briefs in a ListView and recycles rows through a NewsBriefViewHolder stored as each
 * row's tag. The constructor and setBriefs copy the given briefs into an internal list, so later
 * changes to the caller's list are not seen. setBriefs does not notify the list view itself. The
 * no-picture preference is read once, at construction, and together with the current network type
 * it decides whether each row loads its thumbnail.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

public class NewsBriefAdapter extends BaseAdapter {

	/**
	 * The adapter's own list: it is created here, then only cleared and refilled, never
	 * reassigned.
	 */
	private List<NewsBrief> briefs=new ArrayList<NewsBrief>();
	private LayoutInflater inflater;

	/**
	 *根据网络状态和用户设置决定是否显示图片
	 */
	private boolean noPictureMode ;
	private Context context;

	public NewsBriefAdapter(Context context, List<NewsBrief> briefs) {
		inflater = LayoutInflater.from(context);
		if (briefs != null) {
			this.briefs.addAll(briefs);
		}
		this.context=context;
		noPictureMode=PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
	}

	/**
	 * @param briefs the briefs to set
	 */
	public void setBriefs(List<NewsBrief> briefs) {
		// Unlike the constructor, this accepts no null list, because addAll throws on null.
		this.briefs.clear();
		this.briefs.addAll(briefs);
	}

	@Override
	public int getCount() {
		return briefs == null ? 0 : briefs.size();
	}

	@Override
	public Object getItem(int position) {
		return briefs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the brief's own id, not its position.
		return briefs.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsBriefViewHolder holder = null;

		// A new row inflates the layout and looks up its child views once. A recycled row reuses
		// the holder from its tag, so every view below is set on each call, or it would keep the
		// previous brief's content.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_imgtype_0,
					null);
			holder = new NewsBriefViewHolder(this);
			holder.iconView = (ImageView) convertView.findViewById(R.id.img_icon);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.content);
			holder.markerView = (TextView) convertView.findViewById(R.id.marker);

			holder.videoView = (ImageView) convertView.findViewById(R.id.img_video);
			holder.topView = (TextView) convertView.findViewById(R.id.top);
			holder.commentTagView=(TextView) convertView.findViewById(R.id.comment_tag);
			holder.sourceView=(TextView) convertView.findViewById(R.id.tv_source);
			convertView.setTag(holder);
		} else {
			holder = (NewsBriefViewHolder) convertView.getTag();
		}

		NewsBrief brief = briefs.get(position);
		holder.titleView.setText(brief.getTitle());
		holder.contentView.setText(brief.getText());
		// Only topType 1 shows the top marker; any other value hides it.
		if(brief.getTopType()==1){
			holder.topView.setVisibility(View.VISIBLE);
		}else{
			holder.topView.setVisibility(View.GONE);
		}
		// A null or empty label hides the marker.
		if (brief.getLabel_name() == null
				|| brief.getLabel_name().equals("")) {
			holder.markerView.setVisibility(View.GONE);

		} else {
			holder.markerView.setVisibility(View.VISIBLE);
			holder.markerView.setText(brief.getLabel_name());
		}
		// The comment count appears only when it is set and above zero; for example 12 shows as
		// "12评".
		if(brief.getNote_num()!=null && brief.getNote_num()>0){
			holder.commentTagView.setVisibility(View.VISIBLE);
			holder.commentTagView.setText(brief.getNote_num()+"评");
		}else{
			holder.commentTagView.setVisibility(View.GONE);
		}

		// The source is cleared when there is no user name, so a recycled row does not keep the
		// previous author.
		if(brief.getUser()!=null && !TextUtils.isEmpty(brief.getUser().name)){
			holder.sourceView.setText(brief.getUser().name);
		}else{
			holder.sourceView.setText("");
		}
		if (brief.getVideo_type()==null ||brief.getVideo_type().equals("")) {
			holder.videoView.setVisibility(View.GONE);
		} else {
			holder.videoView.setVisibility(View.VISIBLE);
		}

		// The placeholder is set first, so a recycled row does not show the previous brief's image
		// while the new one loads or when loading is skipped.
		holder.iconView.setImageResource(R.drawable.default_img_small);
		// The image is skipped only when no-picture mode is on and the device is on a mobile
		// network. With the mode on but on Wi-Fi, it still loads.
		if(!noPictureMode ||!NetworkUtils.isMobileNetwork(context)){
			HeadLineApp.initComponents().getImageLoader().displayImage(
					ImageUrlHelper.buildImageUrl(brief.getImage(),
							ImageType.TYPE_COMMON), holder.iconView);
		}

		return convertView;
	}


}
