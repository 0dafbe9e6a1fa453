/*
 * Shows one full-screen image, picked from a fixed table by a numeric index in the launch extras,
 * under the item name from the same extras. A three-tab bar, held at tab 1 here, links to
 * Zhanshi1Activity and Zhanshi3Activity. It forwards the same three extras so each screen can
 * rebuild the same item, and the third tab is removed when the extras say "no". The return button
 * and the back key both launch CeyanActivity, and the touch handler returns true for every event
 * without acting on it.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

public class Zhanshi2Activity extends Activity implements View.OnTouchListener {

        //放大缩小设置
        static final int NONE = 0;
        static final int DRAG = 1;
        static final int ZOOM = 2;
        Bitmap bitmap;
        /**
         * Thirty image ids in order, so index 0 is xiangjie_a1 and index 29 is xiangjie_a30.
         */
        int[] xiangjie = {
                    R.mipmap.xiangjie_a1,
                    R.mipmap.xiangjie_a2,
                    R.mipmap.xiangjie_a3,
                    R.mipmap.xiangjie_a4,
                    R.mipmap.xiangjie_a5,
                    R.mipmap.xiangjie_a6,
                    R.mipmap.xiangjie_a7,
                    R.mipmap.xiangjie_a8,
                    R.mipmap.xiangjie_a9,
                    R.mipmap.xiangjie_a10,
                    R.mipmap.xiangjie_a11,
                    R.mipmap.xiangjie_a12,
                    R.mipmap.xiangjie_a13,
                    R.mipmap.xiangjie_a14,
                    R.mipmap.xiangjie_a15,
                    R.mipmap.xiangjie_a16,
                    R.mipmap.xiangjie_a17,
                    R.mipmap.xiangjie_a18,
                    R.mipmap.xiangjie_a19,
                    R.mipmap.xiangjie_a20,
                    R.mipmap.xiangjie_a21,
                    R.mipmap.xiangjie_a22,
                    R.mipmap.xiangjie_a23,
                    R.mipmap.xiangjie_a24,
                    R.mipmap.xiangjie_a25,
                    R.mipmap.xiangjie_a26,
                    R.mipmap.xiangjie_a27,
                    R.mipmap.xiangjie_a28,
                    R.mipmap.xiangjie_a29,
                    R.mipmap.xiangjie_a30

        };
        //Creates a new empty matrix
        Matrix matrix = new Matrix();
        Matrix savedMatrix = new Matrix();
        // 1 表示拖动, 2 表示放大  --》 0 表示什么都不做使用的static final int代替
        int mode = NONE;
        PointF pointF = new PointF();
        PointF mid = new PointF();

        float scaleX = 0;
        float scaleY = 0;

        float dist = 1f;

        float defaultScale ;

        DisplayMetrics displayMetrics;



        ImageView displayPhoto;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_zhanshi2);


            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //接收传过来的参数
            // The extras kebenNum, kebenName and shengziOr are expected. A missing bundle or a
            // missing shengziOr makes onCreate fail below.
            Bundle bundle = getIntent().getExtras();
            String kebenNum = bundle.getString("kebenNum");
            String kebenName = bundle.getString("kebenName");
            String shengziOr = bundle.getString("shengziOr");

            //设置科本名
            TextView kebenNameXml = findViewById(R.id.kebenName);
            kebenNameXml.setText(kebenName);


            displayPhoto = findViewById(R.id.displayPhoto);
            //设置图片显示 xiangjie[Integer.parseInt(kebenNum)] 将传过来的值当作索引值显示图片
            displayPhoto.setImageResource(xiangjie[Integer.parseInt(kebenNum)]);


            //返回键设置监听
            Button fanhui =  findViewById(R.id.fanhui) ;

            fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts CeyanActivity instead of finishing, so it does the same as the back
                    // key below.
                    Intent intent = new Intent(Zhanshi2Activity.this, CeyanActivity.class);
                    startActivity(intent);
                }
            });

            //选项卡按钮设置监听
            AlphaTabsIndicator mAlphaTabsIndicator = findViewById(R.id.alphaIndicator);
            //选项卡按钮隐藏
            if(shengziOr.equals("no")){
                // This drops the indicator's third child whenever shengziOr equals "no"; any other
                // value keeps all three tabs.
                mAlphaTabsIndicator.removeViewAt(2);
            }


            mAlphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
                @Override
                public void onTabSelected(int tabNum) {
                    // Tab 1 is this screen and has no branch, so selecting it starts nothing.
                    if(tabNum==0){
                        Intent intent = new Intent(Zhanshi2Activity.this, Zhanshi1Activity.class);
                        Bundle bundle = new Bundle();
                        // Concatenating with "" stores each value as a String, so a missing extra
                        // arrives here as null and is forwarded as the text "null".
                        bundle.putCharSequence("kebenNum", ""+kebenNum);
                        bundle.putCharSequence("kebenName",""+kebenName);
                        bundle.putCharSequence("shengziOr",""+shengziOr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    if(tabNum==2){
                        Intent intent = new Intent(Zhanshi2Activity.this, Zhanshi3Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putCharSequence("kebenNum", ""+kebenNum);
                        bundle.putCharSequence("kebenName",""+kebenName);
                        bundle.putCharSequence("shengziOr",""+shengziOr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            // Marks tab 1 as current after the listener is set. Because tab 1 has no branch, no
            // activity starts either way.
            mAlphaTabsIndicator.setTabCurrenItem(1);


        }

    //触摸事件直接消费
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for every event without reading it, so the view it is attached to reports
        // each touch as handled.
        return true;
    }
    //设置返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts CeyanActivity and returns true, so the default handling that would finish
        // this screen is skipped.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(Zhanshi2Activity.this, CeyanActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
