/*
 * Builds the start list of five unit headers, each followed by six numbered test rows, and opens
 * the question page for whichever test is tapped. listData holds all 35 rows in display order,
 * headers included. splitData holds just the header maps, and MyAdapter receives it beside
 * listData. The click listener reads the tapped row back from listData by position, so both lists
 * must keep the order the adapter shows.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of tests (测验) under their unit headers, and the app's start. Tapping a test opens its
 * question page, Zhanshi1Activity.
 */
public class CeyanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //列表动态赋值加监听
        ListView listview = findViewById(R.id.MyListView);
        // Six tests a unit; the test numbered kebenNum shows keben_a, xiangjie_a and daan_a
        // numbered kebenNum + 1.
        String[] danyuan = {"第一单元", "第二单元", "第三单元", "第四单元", "第五单元"};
        // Final so the click listener can read it; entry i is list position i, counting header
        // rows.
        final List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        // Holds the same header map objects that listData holds, and no test rows.
        List<Map<String, String>> splitData = new ArrayList<Map<String, String>>();
        // Not reset per unit, so numbering runs through the whole list: unit two's third test gets
        // 6 + 2 = 8 and the title 测验9.
        int kebenNum = 0;
        for (int i = 0; i < danyuan.length; i++) {
            // Header maps carry only itemTitle, with no kebenNum or shengziOr.
            Map<String, String> tag = new HashMap<String, String>();
            tag.put("itemTitle", danyuan[i]);
            listData.add(tag);
            splitData.add(tag);
            for (int j = 0; j < 6; j++, kebenNum++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("itemTitle", "测验" + (kebenNum + 1));
                map.put("kebenNum", "" + kebenNum);
                // Every test row sends "yes", so pages opened from this list keep their third tab.
                map.put("shengziOr", "yes");
                listData.add(map);
            }
        }
        listview.setAdapter(new MyAdapter(this, listData, splitData));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts headers too: position 6 is unit one's sixth test, kebenNum "5".
                Map<String, String> map = listData.get(position);
                Intent intent = new Intent(CeyanActivity.this, Zhanshi1Activity.class);
                Bundle bundle = new Bundle();
                // Values go out as Strings, which Zhanshi1Activity reads back with getString.
                bundle.putCharSequence("kebenNum", map.get("kebenNum"));
                bundle.putCharSequence("kebenName", map.get("itemTitle"));
                bundle.putCharSequence("shengziOr", map.get("shengziOr"));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
