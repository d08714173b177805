/*
 * Checks two lookups. FengShui.GetShanXiangIndex maps a mountain to its 替卦 star number, and the
 * second test feeds it a character that no check here treats as a mountain. FeiXingZuHe looks up a
 * pair text by two star numbers joined with a space.
 */
package peldatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FengShuiTest {

    @Test
    public void tiGuaStarOfMountains() {
        assertEquals(1, FengShui.GetShanXiangIndex("子"));
        assertEquals(1, FengShui.GetShanXiangIndex("申"));
        assertEquals(2, FengShui.GetShanXiangIndex("坤"));
        assertEquals(6, FengShui.GetShanXiangIndex("辰"));
        assertEquals(7, FengShui.GetShanXiangIndex("丙"));
        assertEquals(9, FengShui.GetShanXiangIndex("午"));
        assertEquals(6, FengShui.GetShanXiangIndex("巳"));
        assertEquals(6, FengShui.GetShanXiangIndex("戌"));
        // 已 is not 巳 and gives 0, the value the loop below must never see for a real mountain.
        assertEquals(0, FengShui.GetShanXiangIndex("已"));
        // every mountain of sx1 has a 替卦 star
        for (String shan : FengShui.sx1) {
            assertTrue(shan, FengShui.GetShanXiangIndex(shan) > 0);
        }
    }

    @Test
    public void flyingStarPairText() {
        // The table is filled before any lookup. The pairs 1 3 and 3 1 end with the same text, so
        // the order inside a pair does not change that ending.
        FeiXingZuHe.putFeiXingZuHe();
        assertEquals("八白左辅遇二黑巨门：八白属土，主田产、财富与喜庆；二黑属土，主疾病与阴晦之事。两星同属土，比和。",
                FeiXingZuHe.getFeiXingZuHe("8 2"));
        assertTrue(FeiXingZuHe.getFeiXingZuHe("1 3").endsWith("水生木，一白生三碧。"));
        assertTrue(FeiXingZuHe.getFeiXingZuHe("3 1").endsWith("水生木，一白生三碧。"));
        assertTrue(FeiXingZuHe.getFeiXingZuHe("9 6").endsWith("火克金，九紫克六白。"));
        assertTrue(FeiXingZuHe.getFeiXingZuHe("5 2").endsWith("二五交加，病符逢五黄，防重病损伤。"));
        assertTrue(FeiXingZuHe.getFeiXingZuHe("4 4").startsWith("两四绿同宫"));
        assertEquals(null, FeiXingZuHe.getFeiXingZuHe("8 0"));
    }
}
