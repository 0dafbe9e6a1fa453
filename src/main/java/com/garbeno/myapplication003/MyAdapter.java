/*
 * Turns a list of string maps into list rows. Entries that also appear in a second list are shown
 * as header rows that show only a title and cannot be clicked. Other rows use the item layout and
 * may hide their image. Whether they do depends on whether the current time is past a fixed
 * moment, and on the mode, switch and start-position settings in Constants. isTimeLater supplies
 * that time check each time a row is built.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbeno.shuxuebubian202.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    private List<Map<String, String>> listData;
    /**
     * Header entries. Membership is tested with List.contains, so a map matches when its entries
     * are equal, not only when it is the same object.
     */
    private List<Map<String, String>> splitData;

    /**
     * getView sets this once the time check passes and never clears it, so it stays true for the
     * rest of this adapter's lifetime.
     */
    private boolean isTime = false;


    public MyAdapter(Context context, List<Map<String, String>> listData , List<Map<String, String>> splitData) {

        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.listData = listData;
        this.splitData = splitData;
    }

    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows report themselves as disabled, so the list does not treat them as clickable.
        if (splitData.contains(listData.get(position))) {
            return false;
        }
        return super.isEnabled(position);
    }

    /**
     * 书籍列表
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A parse failure is only logged, and isTime keeps whatever value it already had.
        try {
            if(isTimeLater()){
                isTime = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A new view is inflated on every call, using the header or item layout, and the
        // convertView passed in is overwritten.
        if (splitData.contains(listData.get(position))) {
            convertView = mInflater.inflate(R.layout.list_items_tag, null);
            TextView itemTitle = convertView.findViewById(R.id.itemTitle); //书名
            itemTitle.setText(listData.get(position).get("itemTitle"));
        } else {
            convertView = mInflater.inflate(R.layout.list_items, null);
            TextView itemTitle = convertView.findViewById(R.id.itemTitle); //书名
            itemTitle.setText(listData.get(position).get("itemTitle"));
            if(Constants.whatMo == "0") {
                if (isTime) {//现在时间超过广告接入时间
                    // Example: with the switch on and a start position of 5, rows 0 to 5 hide the
                    // image and rows 6 onward keep it. With the switch "off", every row hides it.
                    if (Constants.guangbiShipin0 == "off" || position <= Constants.kaishiShipin0) {//关闭或未到开始位置时不显示
                        ImageView itemImage = convertView.findViewById(R.id.itemImage);
                        itemImage.setVisibility(View.GONE);//不显示
                    }
                } else {//未到广告接入时间，全部不显示
                    ImageView itemImage = convertView.findViewById(R.id.itemImage);
                    itemImage.setVisibility(View.GONE);//不显示
                }
            }else if(Constants.whatMo == "1") {
                if (isTime) {//现在时间超过广告接入时间
                    if (Constants.guangbiShipin1 == "off" || position <= Constants.kaishiShipin1) {//关闭或未到开始位置时不显示
                        ImageView itemImage = convertView.findViewById(R.id.itemImage);
                        itemImage.setVisibility(View.GONE);//不显示
                    }
                }else {//未到广告接入时间，全部不显示
                    ImageView itemImage = convertView.findViewById(R.id.itemImage);
                    itemImage.setVisibility(View.GONE);//不显示
                }
            }
        }

        return convertView;
    }

    /**
     * Parses a fixed timestamp in the device's default time zone and returns whether the current
     * clock is strictly after it; a time exactly equal to it gives false.
     */
    public static boolean isTimeLater() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义时间格式
        Date controlTime = sdf.parse("2021-10-28 18:00:00");//在这里设置需要的时间
        // 获取当前系统时间
        long currentTime = System.currentTimeMillis();
        Date nowdate = new Date(currentTime);
        boolean daoqi = nowdate.after(controlTime);
        return daoqi;
    }

}
