/*
 * Shows one test's title and question image from the kebenNum, kebenName and shengziOr extras, and
 * opens the test's other two pages from a tab row. kebenNum is parsed and used directly as an
 * index into keben. When shengziOr is "no", the third tab is removed before the tab listener is
 * set, leaving two tabs. A tapped tab passes all three extras on unchanged. The fanhui button and
 * the back key both start the list page CeyanActivity.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

/**
 * Shows the question image for one lesson. Its tabs open Zhanshi2Activity and Zhanshi3Activity
 * for the same lesson.
 */
public class Zhanshi1Activity extends Activity {

        /**
         * Indexed directly by kebenNum, so "0" selects keben_a1. Valid values run from "0" to "29".
         */
        int[] keben = {
                    R.mipmap.keben_a1,
                    R.mipmap.keben_a2,
                    R.mipmap.keben_a3,
                    R.mipmap.keben_a4,
                    R.mipmap.keben_a5,
                    R.mipmap.keben_a6,
                    R.mipmap.keben_a7,
                    R.mipmap.keben_a8,
                    R.mipmap.keben_a9,
                    R.mipmap.keben_a10,
                    R.mipmap.keben_a11,
                    R.mipmap.keben_a12,
                    R.mipmap.keben_a13,
                    R.mipmap.keben_a14,
                    R.mipmap.keben_a15,
                    R.mipmap.keben_a16,
                    R.mipmap.keben_a17,
                    R.mipmap.keben_a18,
                    R.mipmap.keben_a19,
                    R.mipmap.keben_a20,
                    R.mipmap.keben_a21,
                    R.mipmap.keben_a22,
                    R.mipmap.keben_a23,
                    R.mipmap.keben_a24,
                    R.mipmap.keben_a25,
                    R.mipmap.keben_a26,
                    R.mipmap.keben_a27,
                    R.mipmap.keben_a28,
                    R.mipmap.keben_a29,
                    R.mipmap.keben_a30

        };

        /**
         * Assigned in onCreate, just before its image is set.
         */
        ImageView displayPhoto;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_zhanshi1);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            //接收传过来的参数
            Bundle bundle = getIntent().getExtras();
            // All three extras are read as strings; kebenNum stays text here and is parsed only
            // where it indexes keben.
            String kebenNum = bundle.getString("kebenNum");
            String kebenName = bundle.getString("kebenName");
            String shengziOr = bundle.getString("shengziOr");

            //设置科本名
            TextView kebenNameXml = findViewById(R.id.kebenName);
            kebenNameXml.setText(kebenName);

            // The image is chosen by kebenNum: "2" gives keben[2], which is keben_a3.
            displayPhoto = findViewById(R.id.displayPhoto);
            //设置图片显示 将传过来的值当作索引值
            displayPhoto.setImageResource(keben[Integer.parseInt(kebenNum)]);

            //返回键设置监听
            Button fanhui =  findViewById(R.id.fanhui) ;
            fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new list page; nothing here finishes this one.
                    Intent intent = new Intent(Zhanshi1Activity.this, CeyanActivity.class);
                    startActivity(intent);
                }
            });

            //选项卡按钮设置监听
            AlphaTabsIndicator mAlphaTabsIndicator = findViewById(R.id.alphaIndicator);
            //选项卡按钮隐藏
            if(shengziOr.equals("no")){
                // Index 2 is the tab that opens Zhanshi3Activity; removing it leaves tabs 0 and 1,
                // so a tap can then only report 0 or 1.
                mAlphaTabsIndicator.removeViewAt(2);
            }

            mAlphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
                @Override
                public void onTabSelected(int tabNum) {
                    // Tab 0 is this page itself and starts nothing; 1 opens Zhanshi2Activity and 2
                    // opens Zhanshi3Activity.
                    if(tabNum==1 || tabNum==2){
                        Intent intent = new Intent(Zhanshi1Activity.this, tabNum==1 ? Zhanshi2Activity.class : Zhanshi3Activity.class);
                        Bundle bundle = new Bundle();
                        // Appending to an empty string sends the received text again, so the next
                        // page reads the same three extras.
                        bundle.putCharSequence("kebenNum", ""+kebenNum);
                        bundle.putCharSequence("kebenName",""+kebenName);
                        bundle.putCharSequence("shengziOr",""+shengziOr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            // Marks this page's own tab, index 0, as current.
            mAlphaTabsIndicator.setTabCurrenItem(0);
        }

    //设置返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run and the
        // list page is started in its place.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(Zhanshi1Activity.this, CeyanActivity.class);
            startActivity(intent);
            return true;
        }
        // Any other key keeps the platform's default handling.
        return super.onKeyDown(keyCode, event);
    }

}
