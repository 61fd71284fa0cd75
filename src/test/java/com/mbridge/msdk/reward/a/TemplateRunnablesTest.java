/*
 * Checks that three template Runnables each make one load on the adapter singleton c.a(). Each
 * load is built from fields of a, its outer object's campaign and list, and the string g.a() holds
 * under the template url. The adapter only records its last call's arguments, so each run is
 * compared right after it.
 */
package com.mbridge.msdk.reward.a;

import static org.junit.Assert.assertArrayEquals;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.reward.adapter.c;
import com.mbridge.msdk.videocommon.download.g;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TemplateRunnablesTest {

    @Test
    public void eachRunnableHandsTheAdapterItsTemplateLoad() {
        // Each a field gets a value that can be told apart from the others, so each one's position
        // in the recorded load shows.
        a sdk = new a();
        sdk.D = "D";
        sdk.t = "t";
        sdk.y = "y";
        sdk.z = true;
        sdk.u_4 = 4;
        sdk.k_3 = 3;
        CampaignEx captured = new CampaignEx("reward-a", "mof-a");
        CampaignEx outerCampaign = new CampaignEx("reward-b", "mof-b");
        List<String> list = Collections.singletonList("item");
        // Keyed by template url: the first Runnable expects the value under its captured
        // campaign's reward template url, the other two the value under the outer campaign's mof
        // url.
        g.a().held.put("reward-a", "held reward-a");
        g.a().held.put("mof-b", "held mof-b");
        a$3 outer = new a$3(sdk, outerCampaign);

        a$3$1 first = new a$3$1(outer, captured, list, "1", "2", "3");
        first.run();
        // The url at index 4 is expected null. Index 5 comes from the captured campaign, while
        // index 7 is the outer object's campaign, not the captured one.
        assertArrayEquals(new Object[] {"D", "t", "y", true, null, "reward-a", 4, outerCampaign, list,
            "held reward-a", "1", "2", "3", 3, first}, lastLoad());

        a$3$2 second = new a$3$2(outer, "1", "2", "3", list);
        second.run();
        // The 16-argument overload takes the outer campaign's mof url at index 7, the third string
        // again at 12, and true last.
        assertArrayEquals(new Object[] {"D", "t", "y", true, "1", "2", "3", "mof-b", 4, outerCampaign, list,
            "held mof-b", "3", 3, second, true}, lastLoad());

        a$5 outer5 = new a$5(sdk, captured, null);
        a$5$1 third = new a$5$1(outer5, "1", "2", "3");
        // These are set after third is built, so expecting outerCampaign and list means a$5$1
        // reads its outer fields when run, not when constructed.
        outer5.val$a = outerCampaign;
        outer5.val$b = list;
        third.run();
        assertArrayEquals(new Object[] {"D", "t", "y", true, "1", "2", "3", "mof-b", 4, outerCampaign, list,
            "held mof-b", "3", 3, third, true}, lastLoad());
    }

    /** The adapter's last load, with its callback swapped for the Runnable that the callback was built from. */
    private static Object[] lastLoad() {
        // Cloned so swapping index 14 leaves the adapter's record alone; index 14 is the callback
        // in both overloads.
        Object[] load = c.a().lastLoad.clone();
        Object callback = load[14];
        // Comparing the unwrapped Runnable with the one that ran shows each callback wraps its own
        // Runnable; a callback of any other class fails here with a ClassCastException.
        load[14] = callback instanceof a$3$1$1 ? ((a$3$1$1) callback).runnable
            : callback instanceof a$3$2$1 ? ((a$3$2$1) callback).runnable : ((a$5$1$1) callback).runnable;
        return load;
    }
}
