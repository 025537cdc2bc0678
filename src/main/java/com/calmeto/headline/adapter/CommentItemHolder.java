/*
 * Groups the view references for one comment-style row; only itemView is set at construction and
 * stays fixed, while every other field starts null until assigned.
 */
package com.calmeto.headline.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.widget.RoundImageView;

/**
 * 用于ViewHolder的类
 * 
 *
 */
class CommentItemHolder{
	RoundImageView avatar;
	TextView title;
	TextView content;
	TextView marker;
	LinearLayout commentLayout;
	TextView commentTag;
	TextView sourceText;
	ImageView videoIcon;
	LinearLayout imageLayout;
	final NewsItemView itemView;
	CommentItemHolder(NewsItemView itemView){
		this.itemView=itemView;
	}
}
