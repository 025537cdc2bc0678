/*
 * Shows one liker's avatar in a list row. initView finds the image view in the inflated root, and
 * bindingData then loads the user's 90-size avatar URL into it with the shared image loader.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.viewholder.CBSBaseViewHolder;
import com.calmeto.community.api.response.community.CBSCUser;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.AvatarUrls;
import com.calmeto.community.util.DisplayOptions;

public class CBSCLikerViewHolder extends CBSBaseViewHolder<CBSCUser> {

	ImageView avatarView;
	
	public CBSCLikerViewHolder(Context context, int layoutId,
			LayoutInflater layoutInflater) {
		super(context, layoutId, layoutInflater);
	}

	@Override
	public void bindingData(CBSCUser cbsCUser) {
		super.bindingData(cbsCUser);
		// A null user returns before loading, so a reused row keeps whatever avatar it showed
		// before.
		if(ObjectUtils.isNull(cbsCUser)){
			return;
		}
		AppContextHolder.getAppContext().getImageLoader()
			.displayImage(AvatarUrls.avatarUrl90(cbsCUser.photo_path), avatarView, DisplayOptions.avatarOptions());
	}
	
	@Override
	public void initView() {
		super.initView();
		// Must run before bindingData, which dereferences avatarView.
		avatarView = (ImageView) rootView.findViewById(ViewIds.img_avatar);
	}

}
