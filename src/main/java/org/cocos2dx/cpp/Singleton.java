/*
 * Keeps process-wide game settings in one lazily created instance returned by shared(): the
 * current store, the current network state and the item being bought. Static arrays hold product
 * codes, prices and currencies by slot. SetingInappCode must run before getInappCode returns a
 * non-null code. Now_Store is private and is set only at its declaration, so SetingInappCode takes
 * the PLAYSTORE branch, which writes no prices or currencies.
 */
package org.cocos2dx.cpp;

public class Singleton {

    private static Singleton _pSingleton = null;

    /**
     * Language ids 0 to 2; this class declares them but never compares anything against them.
     */
    public static final int LANGUAGE_KOREAN = 0;
    public static final int LANGUAGE_JAPANESE = 1;
    public static final int LANGUAGE_ENGLISH = 2;

    public static final int PLAYSTORE = 1;
    public static final int SKTSTORE = 2;
    public static final int OLLEHSTORE = 3;
    public static final int LGSTORE = 4;
    public static final int NSTORE = 5;
    public static final int AMAZONSTORE = 6;

    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String GAME_NAME = ".PuzzleHouse";
    public static final String PROVIDER_URL = "http://provider.example/Provider/Client/SNSService";
    public static final String DEF_NETURL = "http://provider.example/Provider";
    public static final String DEF_NETTESTURL = "http://provider.example/SMServer";

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";

    public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";

    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * The size comes from MAXINAPPCOUNT, declared further down. Because it is a compile-time
     * constant, each array still has 5 slots (indices 0 to 4), and every element starts as null.
     */
    public static final String[] INAPPCODE1 = new String[Singleton.MAXINAPPCOUNT];
    public static final String[] INAPPPRICE1 = new String[Singleton.MAXINAPPCOUNT];
    public static final String[] INAPPCURRENCY1 = new String[Singleton.MAXINAPPCOUNT];

    private int Now_Store = PLAYSTORE;
    private int NowBuyItemNumber;
    /**
     * Until it is set, iNetState is 0, which equals NETSTATE_CONNECT. setNowNetState stores any
     * int without checking it against the 0 to 6 NETSTATE range.
     */
    private int iNetState;

    public static final int NETSTATE_CONNECT = 0;
    public static final int NETSTATE_SUCCESS = 1;
    public static final int NETSTATE_RECEIPT = 2;
    public static final int NETSTATE_FAILED = 3;
    public static final int NETSTATE_ERROR = 4;
    public static final int NETSTATE_TIMEOUT = 5;
    public static final int NETSTATE_END = 6;

    public static final int MAXINAPPCOUNT = 5;

    /**
     * The constant concatenation yields "com.google.android.gcm.PuzzleHouse.app.DISPLAY_MESSAGE".
     */
    public static final String INTENT_NAME = "com.google.android.gcm" + Singleton.GAME_NAME + ".app.DISPLAY_MESSAGE";
    /**
     * Has ten entries, independent of MAXINAPPCOUNT; nothing in this class reads or writes it.
     */
    public static int[] iaSaveInAppItem = new int[10];

    public int WebViewReturnCode;
    public int ExpansionPercent;
    public int ExpansionState;
    public boolean bObbUnzip;
    public boolean is3GConn;
    public boolean isWifiConn;
    public boolean isAirPlane;
    public boolean GameFristStart;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Singleton shared() {
        if (_pSingleton == null) {
            _pSingleton = new Singleton();
        }
        return _pSingleton;
    }

    public int getStore() {
        return Now_Store;
    }

    /**
     * An index outside 0-4 throws, and a slot read before SetingInappCode runs is null.
     */
    public String getInappCode(int f_iItem) {
        return INAPPCODE1[f_iItem];
    }

    /**
     * Chooses the code set by comparing Now_Store with the store constants. OLLEHSTORE, LGSTORE or
     * any unmatched value leaves the arrays untouched. Only the NSTORE branch fills prices, as
     * plain strings such as "1000", with the currency "KRW".
     */
    public void SetingInappCode() {
        if (Now_Store == Singleton.PLAYSTORE) {
            INAPPCODE1[0] = "20160613_cp1";
            INAPPCODE1[1] = "20160613_cp2";
            INAPPCODE1[2] = "20160613_cp3";
            INAPPCODE1[3] = "20160613_cp4";
            INAPPCODE1[4] = "20160613_cp5";
        } else if (Now_Store == Singleton.SKTSTORE) {
            INAPPCODE1[0] = "0910014297";
            INAPPCODE1[1] = "0910014300";
            INAPPCODE1[2] = "0910014301";
            INAPPCODE1[3] = "0910014302";
            INAPPCODE1[4] = "0910014303";
            INAPPCODE1[5] = "0910014304";
        } else if (Now_Store == Singleton.NSTORE) {
            INAPPCODE1[0] = "1000006562";
            INAPPCODE1[1] = "1000006563";
            INAPPCODE1[2] = "1000006564";
            INAPPCODE1[3] = "1000006565";
            INAPPCODE1[4] = "1000006566";
            INAPPCODE1[5] = "1000006567";
            INAPPPRICE1[0] = "1000";
            INAPPPRICE1[1] = "3000";
            INAPPPRICE1[2] = "4000";
            INAPPPRICE1[3] = "6000";
            INAPPPRICE1[4] = "10000";
            INAPPPRICE1[5] = "20000";
            INAPPCURRENCY1[0] = "KRW";
            INAPPCURRENCY1[1] = "KRW";
            INAPPCURRENCY1[2] = "KRW";
            INAPPCURRENCY1[3] = "KRW";
            INAPPCURRENCY1[4] = "KRW";
        } else if (Now_Store == Singleton.AMAZONSTORE) {
            INAPPCODE1[0] = "";
            INAPPCODE1[1] = "";
            INAPPCODE1[2] = "";
            INAPPCODE1[3] = "";
            INAPPCODE1[4] = "";
            INAPPCODE1[5] = "";
        }
    }

    public void setNowNetState(int f_iNetState) {
        iNetState = f_iNetState;
    }

    public int getNowNetState() {
        return iNetState;
    }

    /**
     * Stores the slot number without a range check. NowBuyItemNumber starts at 0, and
     * getNowButItem returns whatever was last stored here.
     */
    public void setNowBuyItem(int f_iItem) {
        NowBuyItemNumber = f_iItem;
    }

    public int getNowButItem() {
        return NowBuyItemNumber;
    }
}
