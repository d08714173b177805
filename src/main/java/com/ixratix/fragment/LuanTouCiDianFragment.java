/*
 * Shows a scrollable list built from the LuanTouTitle array and opens a detail screen for the
 * tapped term. onViewCreated finds the list view, turns each array entry into a row map through
 * getData, and binds the rows with a SimpleAdapter. ItemClickListener then reads the title back
 * out of the tapped row and starts LuanTouXiangJieDetailActivity with it under the "type" extra.
 * The row maps are the only link between building the list and handling clicks, so the "title" key
 * must stay the same in both places.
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
import com.ixratix.compass.LuanTouXiangJieDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LuanTouCiDianFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LuanTouCiDianFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Row titles in display order: list position i shows LuanTouTitle[i], and this exact string is
     * the value passed on to the detail activity, so editing an entry changes what that activity
     * receives.
     */
    public String[] LuanTouTitle = new String[]{"龙脉", "三大干龙", "枝龙", "枝脚", "帐幕", "水龙", "平洋", "祖山", "龙楼宝殿", "形势", "形", "势", "五势", "三落",
            "余气", "五星聚讲", "剥换", "罗城", "水城", "入首", "藏风", "生气", "金星峰", "木星峰", "水星峰", "火星峰", "土星峰", "背面", "金鱼水",
            "蝉翼砂", "合襟水", "蟹眼", "结穴", "点穴", "窝穴", "钳穴", "乳穴", "突穴", "花假", "病穴", "怪穴", "腾陋穴", "不蓄之穴", "牛眠地",
            "倒杖", "三纲五常", "天心十道", "五不葬", "十紧要", "十不葬", "四灵", "青龙", "白虎", "朱雀", "玄武", "明堂", "朝案", "朝山", "案山",
            "水口砂", "天门", "地户", "罗星", "官星", "鬼星", "禽星", "曜星"};
    private String type;
    private String mParam1;
    private String mParam2;
    private List<Map<String, Object>> list;
    private ListView listView;
    private OnFragmentInteractionListener mListener;

    public LuanTouCiDianFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LuanTouCiDianFragment.
     */
    public static LuanTouCiDianFragment newInstance(String param1, String param2) {
        // Arguments are stored in a Bundle through setArguments rather than in constructor fields,
        // so the platform can rebuild the fragment with the empty constructor and still hand them
        // back in onCreate.
        LuanTouCiDianFragment fragment = new LuanTouCiDianFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the bare constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself, and attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_luantoucidian, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.luantoucidian_list);
        list = getData();
        // The from keys are matched by position to the to ids, so "title" fills R.id.title and
        // "image" fills R.id.image in each row. Both arrays must keep the same order, and the keys
        // must match the ones written in getData.
        SimpleAdapter simadapter = new SimpleAdapter(getActivity(), list, R.layout.luopan_main_list,
                new String[]{"title", "image"}, new int[]{R.id.title, R.id.image});
        listView.setAdapter(simadapter);
        listView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Builds one HashMap per entry of LuanTouTitle, and every row uses the same ss_index drawable.
     * An empty array yields an empty list and therefore an empty list view.
     */
    private List<Map<String, Object>> getData() {
        int size = LuanTouTitle.length;
        List<Map<String, Object>> listtemp = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < size; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", LuanTouTitle[i]);
            map.put("image", R.drawable.ss_index);
            listtemp.add(map);
        }

        return listtemp;
    }

    /**
     * Forwards only while a listener is set. onDetach clears it, so calls made after detaching do
     * nothing.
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
     * getItemAtPosition returns the row map built by getData, which is a HashMap, so the raw cast
     * holds, and the title is read from it instead of by indexing LuanTouTitle. For example,
     * tapping the first row starts the detail activity with type "龙脉".
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HashMap map = (HashMap) parent.getItemAtPosition(position);
            String title = (String) map.get("title");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", title);
            intent.putExtras(bundle);
            intent.setClass(getActivity(), LuanTouXiangJieDetailActivity.class);
            startActivity(intent);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
