/*
 * Shows a fixed list of 22 titles and opens LuoPanXiangJieDetailActivity for the tapped one.
 * getData builds the rows in a fixed order, and onViewCreated binds them to the list through a
 * SimpleAdapter. ItemClickListener maps the tapped position back to a title with its own switch
 * and sends that title under the "type" extra. The titles therefore live in two places, and the
 * position order in getData and in the switch must match or a tap opens the wrong entry.
 */
package com.ixratix.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.ixratix.R;
import com.ixratix.compass.LuoPanXiangJieDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LuoPanXiangJieFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LuoPanXiangJieFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the title chosen by the most recent click. As a field, it keeps its value between
     * clicks, and it is the value the click handler sends.
     */
    private String type;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private List<Map<String, Object>> list;
    private ListView listView;

    public LuoPanXiangJieFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments travel in a Bundle set with setArguments, so a fragment rebuilt by the platform
     * through the empty constructor gets them back in onCreate.
     */
    public static LuoPanXiangJieFragment newInstance(String param1, String param2) {
        LuoPanXiangJieFragment fragment = new LuoPanXiangJieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor was used, and the params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Passes false for attachToRoot because the fragment manager attaches the returned view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_luo_pan_xiang_jie, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view is looked up inside this fragment's own layout. Each row is inflated from
        // the luopan_main_list layout, with title and image views.
        listView = (ListView) view.findViewById(R.id.luopan_main_list);
        list = getData();
        // "title" and "image" are bound by position to R.id.title and R.id.image, and they must
        // match the keys getData writes.
        SimpleAdapter simadapter = new SimpleAdapter(getActivity(), list, R.layout.luopan_main_list,
                new String[]{"title", "image"}, new int[]{R.id.title, R.id.image});
        listView.setAdapter(simadapter);
        listView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Adds one map per title in display order, each with the ss_index icon. An entry's list
     * position is its index here, starting at 0 for 天池, and that number is what ItemClickListener
     * switches on.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> listtemp = new ArrayList<Map<String, Object>>();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", "天池");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);


        // map is pointed at a fresh HashMap before each entry. The list holds references to the
        // maps, so putting into the previous map instead would overwrite the title of a row
        // already added.
        map = new HashMap<String, Object>();
        map.put("title", "先天八卦");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "后天八卦");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "先天十二支");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "天干黄泉");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "地支黄泉");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "坐山八煞");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "八路黄泉");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "正针二十四山向");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "阴阳龙");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "正针二百四十分");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "穿山七十二龙");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "透地六十龙");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "平分六十龙");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "二十四节中气");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "禄马贵人");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "正针百二十分金");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);


        map = new HashMap<String, Object>();
        map.put("title", "中针二十四山向");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "二十四天星");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "二十八宿五行消峰");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "缝针二十四山向");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);

        map = new HashMap<String, Object>();
        map.put("title", "天盘百二十分金");
        map.put("image", R.drawable.ss_index);
        listtemp.add(map);
        return listtemp;
    }

    /**
     * Forwards only while a listener is set, and onDetach clears it, so later calls do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Converts a tapped position back to its title instead of reading the row map, so each case
     * must name the same string that getData placed at that index.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Cases 0 to 21 cover all 22 rows built by getData. For example, tapping the ninth
            // row, position 8, sends 正针二十四山向. The default branch leaves type unchanged.
            switch (position) {
                case 0:
                    type = "天池";
                    break;
                case 1:
                    type = "先天八卦";
                    break;
                case 2:
                    type = "后天八卦";
                    break;
                case 3:
                    type = "先天十二支";
                    break;
                case 4:
                    type = "天干黄泉";
                    break;
                case 5:
                    type = "地支黄泉";
                    break;
                case 6:
                    type = "坐山八煞";
                    break;
                case 7:
                    type = "八路黄泉";
                    break;
                case 8:
                    type = "正针二十四山向";
                    break;
                case 9:
                    type = "阴阳龙";
                    break;
                case 10:
                    type = "正针二百四十分";
                    break;
                case 11:
                    type = "穿山七十二龙";
                    break;
                case 12:
                    type = "透地六十龙";
                    break;
                case 13:
                    type = "平分六十龙";
                    break;
                case 14:
                    type = "二十四节中气";
                    break;
                case 15:
                    type = "禄马贵人";
                    break;
                case 16:
                    type = "正针百二十分金";
                    break;
                case 17:
                    type = "中针二十四山向";
                    break;
                case 18:
                    type = "二十四天星";
                    break;
                case 19:
                    type = "二十八宿五行消峰";
                    break;
                case 20:
                    type = "缝针二十四山向";
                    break;
                case 21:
                    type = "天盘百二十分金";
                    break;
                default:
                    break;
            }
            // The title is sent in a Bundle under the "type" key, the same key
            // LuanTouCiDianFragment uses for its own detail activity.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            intent.putExtras(bundle);
            intent.setClass(getActivity(), LuoPanXiangJieDetailActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Callback through which onButtonPressed hands a Uri to whoever is stored in mListener. It is
     * reached only while that field is non-null, and it is cleared in onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
