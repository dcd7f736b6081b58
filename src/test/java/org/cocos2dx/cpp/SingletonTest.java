/*
 * Checks that the shared Singleton reports the Play Store and, after SetingInappCode, returns one
 * in-app code per slot below MAXINAPPCOUNT.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SingletonTest {

    @Test
    public void inappCodesAreTheCurrentStoresInSlotsZeroToFour() {
        Singleton singleton = Singleton.shared();
        assertEquals(Singleton.PLAYSTORE, singleton.getStore());

        singleton.SetingInappCode();
        for (int i = 0; i < Singleton.MAXINAPPCOUNT; i++) {
            // Codes are numbered from 1, so slot i ends in i + 1.
            assertEquals("20160613_cp" + (i + 1), singleton.getInappCode(i));
        }
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> singleton.getInappCode(Singleton.MAXINAPPCOUNT));
    }
}
