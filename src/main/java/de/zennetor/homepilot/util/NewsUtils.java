/*
 * Two news helpers: a deprecated check of whether an app version string reaches the threshold held
 * in firstNumber, secondNumber and thirdNumber, and a method that shows one notification counting
 * the unread news items. Tapping the notification opens HomeActivity with the newNewsReceived
 * extra set.
 */
package de.zennetor.homepilot.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import de.zennetor.R;
import de.zennetor.homepilot.activity.HomeActivity;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;

import java.util.List;

public class NewsUtils {

    private static final String minVerson = "4.1.11";

    private static int firstNumber = 4;
    private static int secondNumber = 1;
    private static int thirdNumber = 11;

    /**
     * Compares the major part, the minor part and the leading digits of the patch part against 4,
     * 1 and 11, in that order. "4.1.12-beta" keeps 12 and passes, "4.0.30" fails on the minor
     * part, and "5.0.0" passes on the major part alone. Fewer than three parts, a non-numeric
     * part, or a patch part that starts with a non-digit throws inside the try and gives false.
     */
    @Deprecated
    public boolean isNewsAvailableForVersion(String version) {

        boolean isAvailable = false;

        if(version != null) {
            try {
                String fistString = version.split("\\.")[0];
                String secondString = version.split("\\.")[1];
                String thirdString = version.split("\\.")[2];

                if (fistString != null && secondString != null && thirdString != null) {
                    int firstInt = Integer.valueOf(fistString);
                    int secondInt = Integer.valueOf(secondString);

                    StringBuilder stringBuilder = new StringBuilder();
                    // Copies digits up to the first non-digit so that any suffix after the number
                    // is ignored; "11rc2" gives 11.
                    for (int i = 0; i < thirdString.length(); i++) {
                        if (Character.isDigit(thirdString.charAt(i))) {
                            stringBuilder.append(thirdString.charAt(i));
                        } else {
                            break;
                        }
                    }
                    int thirdInt = Integer.valueOf(stringBuilder.toString());

                    if (firstInt >= firstNumber) {
                        if (firstInt == firstNumber) {

                            if (secondInt >= secondNumber) {
                                if (secondInt == secondNumber) {
                                    if (thirdInt >= thirdNumber) {
                                        isAvailable = true;
                                    }
                                } else {
                                    isAvailable = true;
                                }
                            }

                        } else {
                            isAvailable = true;
                        }


                    }
                }

            } catch (Exception e) {

            }
        }
        return isAvailable;
    }

    /**
     * Posts nothing when the list is null or empty, when the context is null, or when every item
     * is read. Otherwise three unread items, for example, select the plural text for 3.
     */
    public void postNotification(List<NewsFeedItem> entries, Context context){
        if(entries != null && context != null && entries.size() >= 1) {

            int unreadSize = 0;
            for(int i=0; i<entries.size(); i++){
                if(entries.get(i).isRead == false)
                    ++unreadSize;
            }
            if(unreadSize > 0) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                String contentText = context.getResources().getQuantityString(R.plurals.news_notification_new_messages, unreadSize, unreadSize);

                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.ic_logo)
                                .setContentTitle(context.getString(R.string.news_notification_title))
                                .setContentText(contentText)
                                .setAutoCancel(true);

                Intent resultIntent = new Intent(context, HomeActivity.class);
                // SINGLE_TOP hands the intent to a HomeActivity that is already on top instead of
                // starting another one.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                resultIntent.putExtra("newNewsReceived", true);


                // With request code 0 and FLAG_UPDATE_CURRENT, a later post reuses the same
                // PendingIntent and updates its extras.
                PendingIntent resultPendingIntent =
                        PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                mBuilder.setContentIntent(resultPendingIntent);

                NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);

                // Because the notification id is always 0, each new post replaces the previous
                // news notification instead of adding another; setAutoCancel removes it once
                // tapped.
                mNotificationManager.notify(0, mBuilder.build());
            }

        }
    }
}
