/*
 * Formats route data as Chinese display text. Times and lengths are cut down with integer
 * division, never rounded. The bus helpers walk a plan's steps and treat a step with no line name
 * as walking.
 */
package com.daltetia.map.utils;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

/**
 * Text for route times, lengths and bus plans.
 */
public class AMapUtil {

    /**
     * 时间,如 "1小时5分钟"、"12分钟"、"40秒"
     */
    public static String getFriendlyTime(int second) {
        // Above an hour, leftover seconds are dropped. For 3900 s: 3900/3600 is 1 hour, 300/60 is
        // 5 minutes, giving "1小时5分钟". For 3600 s only the hour shows.
        if (second >= 3600) {
            int hour = second / 3600;
            int minute = second % 3600 / 60;
            return minute == 0 ? hour + "小时" : hour + "小时" + minute + "分钟";
        }
        if (second >= 60) {
            // For 119 s, 119/60 is 1, so the answer is "1分钟".
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /**
     * 距离,如 "12公里"、"3.5公里"、"850米"
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 10000) {
            // For 12345 m, 12345/1000 gives "12公里" with no decimals.
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter >= 1000) {
            // One decimal, cut down rather than rounded: 3549/100 is 35, and 35/10.0 is 3.5.
            // Exactly 1000 m gives "1.0公里".
            return lenMeter / 100 / 10.0 + "公里";
        }
        return lenMeter + "米";
    }

    /**
     * 公交方案标题:乘坐的线路依次相连,如 "12路 > 19路";没有乘车段时为 "步行"
     */
    public static String getBusPathTitle(BusPath busPath) {
        StringBuilder title = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            // Walking steps are left out, so only ride names are joined.
            if (step.getBusLineName() != null) {
                if (title.length() > 0) {
                    title.append(" > ");
                }
                title.append(step.getBusLineName());
            }
        }
        return title.length() == 0 ? "步行" : title.toString();
    }

    /**
     * 公交方案说明:总时间 | 总距离 | 步行距离
     */
    public static String getBusPathDes(BusPath busPath) {
        int walk = 0;
        for (BusStep step : busPath.getSteps()) {
            if (step.getBusLineName() == null) {
                // Each walk distance is cut to whole metres before it is added, so the total can
                // fall a little short of the exact sum.
                walk += (int) step.getDistance();
            }
        }
        return getFriendlyTime((int) busPath.getDuration()) + " | " + getFriendlyLength((int) busPath.getDistance())
                + " | 步行" + getFriendlyLength(walk);
    }
}
