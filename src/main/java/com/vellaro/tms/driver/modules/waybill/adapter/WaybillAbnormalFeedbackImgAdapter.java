/*
 * Shows the picked abnormal-feedback photo files in a RecyclerView as a grid of thumbnails. While
 * editing is allowed and fewer than the maximum are held, it adds one extra "add" tile after them.
 * Callers fill the list through setDatas or addData, and each change calls notifyDataSetChanged.
 * Tile clicks are passed to an OnClickAddDelImgListener. Pressing a photo's delete icon removes
 * that file from the list first, then tells the listener.
 */
package com.vellaro.tms.driver.modules.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaro.driver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 异常反馈图片适配器
 */
public class WaybillAbnormalFeedbackImgAdapter extends RecyclerView.Adapter<WaybillAbnormalFeedbackImgAdapter.ViewHolder> {

    static final int TYPE_IMG = 0; // 照片
    static final int TYPE_ADD = 1; // 添加按钮
    private Context mContext;
    private OnClickAddDelImgListener mClickAddDelImgListener;
    /**
     * Upper bound on tiles. setMaxCount and setCanModify do not refresh the list, so changes show
     * only after the next setDatas or addData call.
     */
    private int mMaxCount = 5;
    private boolean mCanModify = true;
    private List<File> mDatas = new ArrayList<>();

    public WaybillAbnormalFeedbackImgAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Both callbacks get the adapter position of the tapped tile.
     */
    public interface OnClickAddDelImgListener{
        // 点击增加图片
        void onClickAddImg(int position);
        // 点击删除图片
        void onClickDelImg(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_waybill_abnormal_feedback_img,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The add tile has no file behind it, so it gets a fixed icon and no delete button.
        if(TYPE_ADD == getItemViewType(position)){
            viewHolder.mIvDel.setVisibility(View.GONE);
            viewHolder.mIv.setImageResource(R.drawable.icon_abnormal_unload);
        }else{
            viewHolder.mIvDel.setVisibility(mCanModify ? View.VISIBLE : View.GONE);
            Glide.with(mContext)
                    .load(mDatas.get(position))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_anbormal_def).error(R.drawable.icon_anbormal_def))
                    .into(viewHolder.mIv);
            // The position is captured at bind time. notifyDataSetChanged rebinds every tile, so
            // the remaining tiles get listeners with their new positions.
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards against a stale position, for example a second tap before the rebind,
                    // so remove() does not go out of range.
                    if(position<mDatas.size()){
                        mDatas.remove(position);
                        notifyDataSetChanged();
                        if(mClickAddDelImgListener!=null){
                            // Runs after the removal, so the index it passes no longer exists in
                            // getDatas().
                            mClickAddDelImgListener.onClickDelImg(position);
                        }
                    }
                }
            });
        }

        // Set on every tile, including photos, so onClickAddImg also fires for photo taps. A
        // listener can tell the add tile apart because its position equals getDatas().size().
        viewHolder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mClickAddDelImgListener!=null){
                    mClickAddDelImgListener.onClickAddImg(position);
                }
            }
        });
    }

    public void setDatas(Collection<File> data){
        mDatas.clear();
        if(data!=null){
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller who edits it must call a notify method
     * themselves.
     */
    public List<File> getDatas(){
        return mDatas;
    }

    public void addData(Collection<File> data){
        if(data!=null){
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(File file){
        if(file!=null){
            mDatas.add(file);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the default max of 5: 3 files give 4 items (3 photos plus add), and 5 or more files
        // give 5 items with no add tile. When read-only, 3 files give 3 items and 7 give 5.
        int size = mDatas.size();
        if(mCanModify){
            return size<mMaxCount ? size+1 : mMaxCount;
        }else{
            return size>=mMaxCount ? mMaxCount : size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int count = mDatas.size();
        // The add tile exists only in the slot just after the last file, matching the extra item
        // counted in getItemCount.
        if(mCanModify && count<mMaxCount && position == count){
            return TYPE_ADD;
        }else{
            return TYPE_IMG;
        }
    }

    public void setMaxCount(int maxCount){
        this.mMaxCount = maxCount;
    }

    /**
     * 仅查看，隐藏“添加”条目
     * @param can
     */
    public void setCanModify(boolean can){
        mCanModify = can;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView mIv;
        private ImageView mIvDel;
        public ViewHolder(View itemView) {
            super(itemView);

            mIv = itemView.findViewById(R.id.iv_item_waybill_other_bills);
            mIvDel = itemView.findViewById(R.id.iv_item_waybill_other_bills_del);
        }
    }

    public void setOnClickAddDelImgListener(OnClickAddDelImgListener listener){
        this.mClickAddDelImgListener = listener;
    }
}
