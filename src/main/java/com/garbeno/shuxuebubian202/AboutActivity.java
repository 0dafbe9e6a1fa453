/*
 * Shows a full-screen about page whose list pairs five icons with five labels, and turns a tap on
 * a row into an action chosen by that row's label. The first three labels open WebviewActivity
 * with a title and a page address in the extras. The email row opens a mail app chooser, and the
 * chat row tries a custom-scheme link. The return button and the hardware back key both just
 * finish the screen.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.garbeno.yuwenbubian602.WebviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutActivity extends Activity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //返回键设置监听
        Button fanhui =  findViewById(R.id.fanhui) ;

        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表动态赋值加监听
        ListView listview = findViewById(R.id.MyListView);
        // The two arrays are parallel: entry i of each forms row i. The loop below runs over
        // imageId.length, so title needs at least as many entries as imageId.
        int []imageId = new int[]{R.mipmap.img01,R.mipmap.img02,R.mipmap.img03,R.mipmap.img04,R.mipmap.img05};
        String[] title = {"用户服务协议","隐私保护政策","官网：www.sample-studio.example","Email：contact@sample-studio.example","QQ：123456789"};
        List<Map<String,Object>> listItems = new ArrayList<Map<String, Object>>();
        for(int i =0; i<imageId.length;i++){
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("image", imageId[i]);
            map.put("名字", title[i]);
            listItems.add(map);
        }
        // The key and id arrays line up in order: the label key fills R.id.title and the image key
        // fills R.id.image in each about_lianjie row.
        SimpleAdapter adapter = new SimpleAdapter(AboutActivity.this,listItems,R.layout.about_lianjie,new String[]{"名字","image"},new int[]{R.id.title,R.id.image});
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because every item in listItems is a HashMap built in the loop
                // above.
                Map<String,Object> map = (Map<String,Object>)parent.getItemAtPosition(position);

                // The row label picks the action, so changing a title string above also means
                // changing the matching branch here.
                if(map.get("名字").toString() == "用户服务协议"){

                    Intent intent = new Intent(AboutActivity.this, WebviewActivity.class);
                    Bundle bundle = new Bundle();
                    // For every web row, this screen passes its data to WebviewActivity under
                    // these two keys, "name" and "weburl".
                    bundle.putCharSequence("name", "用户服务协议");
                    bundle.putCharSequence("weburl", "http://www.sample-studio.example/xieyi.html");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(map.get("名字").toString() == "隐私保护政策"){
                    Intent intent = new Intent(AboutActivity.this, WebviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("name", "隐私保护政策");
                    bundle.putCharSequence("weburl", "http://www.sample-studio.example/yinsi.html");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(map.get("名字").toString() == "官网：www.sample-studio.example"){
                    Intent intent = new Intent(AboutActivity.this, WebviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("name", "示例工作室");
                    bundle.putCharSequence("weburl", "http://www.sample-studio.example/index.html");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else if(map.get("名字").toString() == "Email：contact@sample-studio.example"){

                    Uri uri = Uri.parse("mailto:contact@sample-studio.example");
                    String[] email = { "contact@sample-studio.example" };
                    // ACTION_SENDTO with a mailto URI offers only apps that handle mail. The
                    // address appears in the URI and again as a CC entry.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Intent.EXTRA_CC, email); // 抄送人
                    intent.putExtra(Intent.EXTRA_SUBJECT, "这是邮件的主题部分"); // 主题
                    intent.putExtra(Intent.EXTRA_TEXT, "这是邮件的正文部分"); // 正文
                    // createChooser shows a picker every time instead of going to a default app.
                    startActivity(Intent.createChooser(intent, "请选择邮件类应用"));

                }else if(map.get("名字").toString() == "QQ：123456789"){

                    String qqNum = "123456789";//QQ号码
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qqNum;
                    // If no installed app handles this scheme, startActivity throws, and the catch
                    // shows a short toast instead of letting the screen crash.
                    try{
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }catch(Exception e){
                        Toast.makeText(AboutActivity.this, "本机未安装QQ", Toast.LENGTH_SHORT).show();
                    }

                }

            }

        });
    }

    //返回键关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and returns true, so the default handling does not also run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
