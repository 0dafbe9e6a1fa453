/*
 * Shows one full-screen image from a fixed table, picked by an index in the launch extras, with
 * the item name from the same extras as its title. Its three-tab bar is held at tab 2 and sends
 * tabs 0 and 1 to Zhanshi1Activity and Zhanshi2Activity, passing on the three extras it received.
 * The third tab is dropped when the extras say "no". Both the return button and the back key
 * launch CeyanActivity, and touch events are consumed without being read.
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

  public class Zhanshi3Activity extends Activity implements View.OnTouchListener {


    /**
     * Thirty ids in order: index 0 is daan_a1 and index 29 is daan_a30.
     */
    int[] daan = {
                R.mipmap.daan_a1,
                R.mipmap.daan_a2,
                R.mipmap.daan_a3,
                R.mipmap.daan_a4,
                R.mipmap.daan_a5,
                R.mipmap.daan_a6,
                R.mipmap.daan_a7,
                R.mipmap.daan_a8,
                R.mipmap.daan_a9,
                R.mipmap.daan_a10,
                R.mipmap.daan_a11,
                R.mipmap.daan_a12,
                R.mipmap.daan_a13,
                R.mipmap.daan_a14,
                R.mipmap.daan_a15,
                R.mipmap.daan_a16,
                R.mipmap.daan_a17,
                R.mipmap.daan_a18,
                R.mipmap.daan_a19,
                R.mipmap.daan_a20,
                R.mipmap.daan_a21,
                R.mipmap.daan_a22,
                R.mipmap.daan_a23,
                R.mipmap.daan_a24,
                R.mipmap.daan_a25,
                R.mipmap.daan_a26,
                R.mipmap.daan_a27,
                R.mipmap.daan_a28,
                R.mipmap.daan_a29,
                R.mipmap.daan_a30

        };


        ImageView displayPhoto;



        static final int NONE = 0;
        static final int DRAG = 1;
        static final int ZOOM = 2;
        Bitmap bitmap;

        //Creates a new empty matrix
        Matrix matrix = new Matrix();
        Matrix savedMatrix = new Matrix();
        // 1 表示拖动, 2 表示放大  --》 0 表示什么都不做
        int mode = NONE;
        PointF pointF = new PointF();
        PointF mid = new PointF();

        float scaleX = 0;
        float scaleY = 0;

        float dist = 1f;

        float defaultScale;

        DisplayMetrics displayMetrics;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_zhanshi3);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


            // getExtras returns null when the launching intent carried no extras, and the reads
            // below would then throw.
            Bundle bundle = getIntent().getExtras();
            String kebenNum = bundle.getString("kebenNum");
            String kebenName = bundle.getString("kebenName");
            String shengziOr = bundle.getString("shengziOr");

            //设置科本名
            TextView kebenNameXml = findViewById(R.id.kebenName);
            kebenNameXml.setText(kebenName);


            // kebenNum must parse as an int within the bounds of daan. Otherwise
            // NumberFormatException or ArrayIndexOutOfBoundsException ends onCreate.
            displayPhoto = findViewById(R.id.displayPhoto);
            //设置图片显示 将传过来的值当作索引值
            displayPhoto.setImageResource(daan[Integer.parseInt(kebenNum)]);




            //返回键设置监听
            Button fanhui =  findViewById(R.id.fanhui) ;

            fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts CeyanActivity instead of finishing, the same as the back key handling
                    // below.
                    Intent intent = new Intent(Zhanshi3Activity.this, CeyanActivity.class);
                    startActivity(intent);
                }
            });

            //选项卡按钮设置监听
            AlphaTabsIndicator mAlphaTabsIndicator = findViewById(R.id.alphaIndicator);
            //选项卡按钮隐藏
            if(shengziOr.equals("no")){
                // When shengziOr equals "no", the indicator's third child is removed, and any
                // other value keeps all three. A null shengziOr throws at the equals call.
                mAlphaTabsIndicator.removeViewAt(2);
            }


            mAlphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
                @Override
                public void onTabSelected(int tabNum) {
                    // Tab 2 is this screen and has no branch, so choosing it starts nothing, while
                    // tabs 0 and 1 each start a new activity.
                    if(tabNum==0){
                        Intent intent = new Intent(Zhanshi3Activity.this, Zhanshi1Activity.class);
                        Bundle bundle = new Bundle();
                        // The "" prefix turns a null extra into the text "null", so the next
                        // screen always receives a non-null string.
                        bundle.putCharSequence("kebenNum", ""+kebenNum);
                        bundle.putCharSequence("kebenName",""+kebenName);
                        bundle.putCharSequence("shengziOr",""+shengziOr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    if(tabNum==1){
                        Intent intent = new Intent(Zhanshi3Activity.this, Zhanshi2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putCharSequence("kebenNum", ""+kebenNum);
                        bundle.putCharSequence("kebenName",""+kebenName);
                        bundle.putCharSequence("shengziOr",""+shengziOr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            // Selects tab 2 after the listener is registered. Because tab 2 has no branch, this
            // cannot start another screen.
            mAlphaTabsIndicator.setTabCurrenItem(2);


        }



    //触摸事件直接消费
    @Override
        public boolean onTouch(View v, MotionEvent event) {
        // Every event is reported as handled without being read.
        return true;
    }

    //设置返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts CeyanActivity and returns true, so the default handling that would finish
        // this screen does not run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(Zhanshi3Activity.this, CeyanActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
