// A small working replacement for the channel reader that the first commit names (d.b.a.a), which
// no registry serves: the channel is a meta-data entry of the installed package's application.
package d.b.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelUtils {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private static Context context;

    /** The package's channel, or null when it carries none. */
    public static String getChannel(Context packageContext) {
        context = packageContext.getApplicationContext();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object channel = metaData == null ? null : metaData.get(CHANNEL_KEY);
            return channel == null ? null : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version name of the package that getChannel read. */
    public static String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
