/*
 * Keeps the choices for the plan being built in one process-wide object reached through
 * getInstance: start date, preference ids and words, start and end city, travel type, and two
 * selection flags. Each setter stores its argument as given, with no checks, so every caller
 * holding the instance sees the latest value. reset returns the date, the preference ids and
 * words, and both cities to their starting values and clears the preference flag. The traffic-type
 * flag, travelTypeId and travelTypeStr keep whatever was last set.
 */
package com.peltadex.xinjiang.createPlan.model;

public class PlanConfig {
    /**
     * volatile makes the object published in getInstance visible to other threads only once its
     * constructor has finished, which the unlocked first null check relies on.
     */
    private static volatile PlanConfig instance = null;
    private String startDate = "";

    /**
     * 选中的偏好Id值
     * 358,359,360
     */
    private String preferIds = DEFAULT_PREFER_ID;
    /**
     * 选中的偏好字
     * 打卡,大众,美食
     */
    private String preferStr = DEFAULT_PREFER_STR;


    /**
     * The four city defaults are written again in reset, so a change here has to be repeated
     * there.
     */
    private int startCityId = 3306;
    private String startCityName = "乌鲁木齐";
    private int endCityId = 3306;
    private String endCityName = "乌鲁木齐";

    private static final int BEI_JING = 2287;
    /**
     * preferIds uses this constant before its declaration, which compiles because it is a static
     * final String constant. In PoiModel's sample response, dicList item_id 360 and 366 have the
     * values 打卡 and 大众, the first two words of DEFAULT_PREFER_STR.
     */
    private static final String DEFAULT_PREFER_ID = "360,366";

    /**
     * The words here are separated by full-width commas, not by the ASCII commas used in
     * DEFAULT_PREFER_ID.
     */
    private static final String DEFAULT_PREFER_STR = "打卡，大众，摄影";

    /**
     * 标志是否选中偏好,用于下一步按钮的点击响应
     */
    private boolean isSelectedPrefer = false;

    /**
     * 标志是否选中出行方式,用于下一步按钮的点击响应
     */
    private boolean isSelectedTrafficType = false;

    public static final String PUBLIC_TRAFFIC_ID = "1";
    public static final String PUBLIC_TRAFFIC_STR = "公共交通";
    public static final String SELF_DRIVING_ID = "2";
    public static final String SELF_DRIVING_STR = "自驾";

    private String travelTypeId = PUBLIC_TRAFFIC_ID;
    private String travelTypeStr = PUBLIC_TRAFFIC_STR;

    private PlanConfig() {
    }

    /**
     * The lock is taken only while instance is still null. The second check inside it stops two
     * threads that both passed the first check from each creating an object.
     */
    public static PlanConfig getInstance() {
        if (instance == null) {
            synchronized (PlanConfig.class) {
                if (instance == null) {
                    instance = new PlanConfig();
                }
            }
        }
        return instance;
    }


    /**
     * 重置数据
     */
    public void reset() {
        startDate = "";

        isSelectedPrefer = false;

        preferIds = DEFAULT_PREFER_ID;
        preferStr = DEFAULT_PREFER_STR;

        startCityId = 3306;
        startCityName = "乌鲁木齐";
        endCityId = 3306;
        endCityName = "乌鲁木齐";
    }


    /**
     * 是否选中交通方式
     */
    public boolean isSelectedTrafficType() {
        return isSelectedTrafficType;
    }

    public void setSelectedTrafficType(boolean isSelectedTrafficType) {
        this.isSelectedTrafficType = isSelectedTrafficType;
    }

    public String getTravelTypeId() {
        return travelTypeId;
    }

    public void setTravelTypeId(String travelTypeId) {
        this.travelTypeId = travelTypeId;
    }

    public String getTravelTypeStr() {
        return travelTypeStr;
    }

    public void setTravelTypeStr(String travelTypeStr) {
        this.travelTypeStr = travelTypeStr;
    }

    public String getPreferIds() {
        return preferIds;
    }

    public void setPreferIds(String preferIds) {
        this.preferIds = preferIds;
    }

    public String getPreferStr() {
        return preferStr;
    }

    public void setPreferStr(String preferStr) {
        this.preferStr = preferStr;
    }

    public boolean isSelectedPrefer() {
        return isSelectedPrefer;
    }

    public void setSelectedPrefer(boolean selectedPrefer) {
        isSelectedPrefer = selectedPrefer;
    }

    public int getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(int startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public int getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(int endCityId) {
        this.endCityId = endCityId;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
