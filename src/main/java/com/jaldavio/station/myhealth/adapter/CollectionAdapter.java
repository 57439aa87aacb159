/*
 * Binds a list of collected articles to list rows for a swipe-enabled list, showing each row's
 * title, body text and thumbnail. The constructor keeps the caller's list by reference, so changes
 * to that list show up once the list view is refreshed. getView reuses row views through a
 * ViewHolder stored in the view's tag. It loads the thumbnail through ThumbnailImageLoader or
 * falls back to the default picture. getSwipEnableByPosition decides which rows may be swiped.
 */
package com.jaldavio.station.myhealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.core.util.LogUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.bean.ConectionList;
import com.jaldavio.station.personalcenter.setting.BaseSwipListAdapter;
import com.jaldavio.station.utils.ThumbnailImageLoader;

import java.util.List;

public class CollectionAdapter extends BaseSwipListAdapter {
	 private static final String TAG = "CollectionAdapter";
	 List<ConectionList.DataBean> dataList;
	 LayoutInflater inflater;
	private ThumbnailImageLoader imageLoader;

	public CollectionAdapter(Context mContext, List<ConectionList.DataBean> mdataList) {
		 this.dataList=mdataList;
		 inflater = LayoutInflater.from(mContext);
		 // The same default picture is given to the loader and is also set directly below when a
		 // row has no thumbnail URL.
		 imageLoader = new ThumbnailImageLoader(mContext, R.mipmap.default_pic);
	 }
	@Override
	public int getCount() {
		return dataList.size();
	}
	@Override
	public Object getItem(int position) {
		 return dataList.get(position);
	 }
	@Override
	public long getItemId(int position) {
		 return position;
	 }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder viewholder;
		 // Only a freshly inflated view builds a holder and looks up its three child views; a
		 // recycled view takes the holder from its tag instead.
		 if (convertView==null) {
			 convertView=inflater.inflate(R.layout.collection_list_item, null);
			 viewholder=new ViewHolder();
			 convertView.setTag(viewholder);
			 viewholder.myHealth_collection_img= (ImageView) convertView.findViewById(R.id.myhealth_collection_iv_img);
			 viewholder.myHealth_callection_title= (TextView) convertView.findViewById(R.id.myhealth_collection_tv_title);
			 viewholder.myHealth_collection_content= (TextView) convertView.findViewById(R.id.myhealth_collection_tv_body);
		}else {
			viewholder= (ViewHolder) convertView.getTag();
		}
		ConectionList.DataBean collectionDatabean = dataList.get(position);
		if (collectionDatabean!=null) {
			viewholder.myHealth_callection_title.setText(dataList.get(position).getArticleTitile());
			viewholder.myHealth_collection_content.setText(dataList.get(position).getArticelContent());
			LogUtils.e(TAG,"文章："+dataList.get(position).getArticelContent());
		}
		// A null or empty thumbnail string sets the default picture explicitly, so a recycled row
		// does not keep the previous item's image.
		if (!TextUtils.isEmpty(collectionDatabean.getArticleThumb())) {
			imageLoader.displayImage(dataList.get(position).getArticleThumb(), viewholder.myHealth_collection_img);
		}
		else {viewholder.myHealth_collection_img.setImageResource(R.mipmap.default_pic);
		}
		// Without body text, center the title vertically
		if (TextUtils.isEmpty(collectionDatabean.getArticelContent())){
			viewholder.myHealth_callection_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		}
		return convertView;
	 }
	 @Override
	public boolean getSwipEnableByPosition(int position) {
		 // Even positions return false and odd ones true: position 0 cannot swipe, position 1 can,
		 // and position 2 cannot.
		 if (position%2==0) {
			 return false;
		}
		 return true;
	 }
	 class ViewHolder{
		 ImageView myHealth_collection_img;
		 TextView myHealth_callection_title;
		 TextView myHealth_collection_content;
	 }
 }
