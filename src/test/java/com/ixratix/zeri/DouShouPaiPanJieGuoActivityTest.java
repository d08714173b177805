/*
 * Builds DouShouPaiPanJieGuoActivity straight from an intent holding mountain 子山, date 2024-02-10
 * and time 10:30. It checks each row of text views against fixed values for that moment, reading
 * the rows through TianXinZeRiActivityTest.row.
 */
package com.ixratix.zeri;

import static com.ixratix.zeri.TianXinZeRiActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DouShouPaiPanJieGuoActivityTest {

    @Test
    public void mountainDateAndTimeGiveTheDouShouRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DouShouPaiPanJieGuoActivity.class)
                .putExtra("shan", "子山").putExtra("riqi", "2024-02-10").putExtra("shijian", "10:30");
        // setup() runs create, start and resume, so every row is filled before any is read.
        Activity result = Robolectric.buildActivity(DouShouPaiPanJieGuoActivity.class, intent).setup().get();

        // The solar hour shows as 10时, while the lunar text names 巳时, the double hour that
        // contains 10:30.
        assertEquals("2024年02月10日10时 甲辰年正月初一巳时", row(result, R.id.bzgongli, R.id.bznongli));
        assertEquals("甲 丙 甲 己", row(result, R.id.bztg1, R.id.bztg2, R.id.bztg3, R.id.bztg4));
        assertEquals("覆灯火 炉中火 覆灯火 大林木", row(result, R.id.bzny1, R.id.bzny2, R.id.bzny3, R.id.bzny4));
        // 斗首: the mountain's 五行, the 六亲 of each stem and the 五行 it turns into
        assertEquals("子山 五行 土 ", row(result, R.id.gy1, R.id.gy2, R.id.gy3, R.id.gy4));
        assertEquals("元辰 武财 元辰 元辰", row(result, R.id.wx1, R.id.wx2, R.id.wx3, R.id.wx4));
        assertEquals("土 火 土 土", row(result, R.id.gua1, R.id.gua2, R.id.gua3, R.id.gua4));
    }
}
