/*
 * Backs a grid of picked image paths in which a null entry at the end stands for the add-image
 * cell. update keeps that cell in step with the image limit. It drops the trailing null once the
 * list holds imageNumber paths plus the null, and appends it again after an image is removed. Each
 * image's checkbox deletes that image by position and calls update, which also refreshes the grid.
 * The list passed in is changed in place and kept as the adapter's data.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.utils.LibUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;

public class UploadRepairImageAdapter extends BaseAdapter {

    private LinkedList<String> imagePathList;
    /**
     * Starts true, matching a list whose last entry is the null cell.
     */
    private boolean isAddData=Boolean.TRUE;//判断末尾是否有"添加图片"的占位
    private Context context;
    /**
     * Image limit; it stays 3 unless the four-argument constructor sets it.
     */
    private int imageNumber = 3;
    /**
     * Only types 1 and 2 load images in getView. Any other value leaves each cell as inflated or
     * recycled.
     */
    private int mType = 0;
    public UploadRepairImageAdapter(Context context, LinkedList<String> imagePath, int type) {
        this.context = context;
        this.imagePathList = imagePath;
        this.mType = type;
    }

    public UploadRepairImageAdapter(Context context, LinkedList<String> imagePath, int imageNumber, int type) {
        this.context = context;
        this.imagePathList = imagePath;
        this.imageNumber =imageNumber;
        this.mType = type;
    }


    //替换数据，并按图片数量去掉或补回末尾的"添加图片"占位
    public void update(LinkedList<String> imagePathList) {
        this.imagePathList = imagePathList;
        if(isAddData){ //图片已满时去掉占位
            // With imageNumber 3, [a, b, c, null] has size 4, so the null is removed and the flag
            // cleared, leaving [a, b, c]. Any other size leaves the list unchanged.
            if(imagePathList.size()==imageNumber+1){
                imagePathList.removeLast();
                isAddData=Boolean.FALSE;
            }
        }else{//没有占位时补回占位
            // From [a, b, c], removing b gives [a, c], and this step appends null to give [a, c,
            // null] with the flag set again.
            imagePathList.addLast(null);
            isAddData=Boolean.TRUE;

        }

        // The caller's list object is the one modified and kept, so anyone still holding it sees
        // the same contents as the grid.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imagePathList == null ? 0 : imagePathList.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePathList == null ? null : imagePathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_add_photo_gv_items, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.main_gridView_item_photo);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.main_gridView_item_cb);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The branches for types 1 and 2 do the same work.
        if(mType == 1) {
            if (getItem(position) == null) {
                // "添加图片"的位置
                holder.checkBox.setVisibility(View.GONE);
                // A null URI is passed here, so what appears depends on the display options built
                // around R.mipmap.photo.
                ImageLoader.getInstance().displayImage(null, holder.imageView, LibUtils.getSquareDisplayOptions(R.mipmap.photo));
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file://"+(String) getItem(position), holder.imageView, LibUtils.getSquareDisplayOptions(R.mipmap.photo));
            }
        }else if(mType ==2){
            if (getItem(position) == null) {
                // "添加图片"的位置
                holder.checkBox.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(null, holder.imageView, LibUtils.getSquareDisplayOptions(R.mipmap.photo));
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file://"+(String) getItem(position), holder.imageView, LibUtils.getSquareDisplayOptions(R.mipmap.photo));
            }
        }

        // The listener is set on every call so that a click removes the position this cell shows
        // now. The null cell's checkbox is GONE and receives no clicks.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Removing by index shifts every later path down by one before update adjusts the
                // trailing null.
                imagePathList.remove(position);
                update(imagePathList);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    private class ViewHolder {

        ImageView imageView;
        CheckBox checkBox;
    }

}
