/*
 * Filters news items down to those dated before a reference date whose minversion to maxversion
 * range includes a reference app version. Version strings are cut at the first "-" before being
 * turned into Version objects, so suffixes after it are ignored. Surviving items keep their input
 * order in a new list, and a null argument gives a null result.
 */
package de.zennetor.homepilot.provider.news;

import de.telreren.hpfoundation.common.Version;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsFilterImpl implements NewsFilter {
    @Override
    public List<NewsFeedItem> applyFilter(List<NewsFeedItem> items, String referenceVersionName, Date referenceDate) {
        List<NewsFeedItem> resultList = null;
        if (items != null && referenceVersionName != null && referenceDate != null) {
            if (items.size() == 0) {
                resultList = new ArrayList<>();
            } else {
                resultList = new ArrayList<>();
                int i = 0;
                while (i < items.size()) {
                    NewsFeedItem itemToTest = items.get(i);
                    // Strictly before: an item dated exactly at the reference time, or without a
                    // date, is dropped.
                    if (itemToTest.date != null && referenceDate.after(itemToTest.date)) {
                        String referenceVersionString = cleanVersion(referenceVersionName);
                        String minVersionString = cleanVersion(itemToTest.minversion);
                        String maxVersionString = cleanVersion(itemToTest.maxversion);

                        // Any exception from building or comparing the three versions drops only
                        // this item, and the loop goes on.
                        try {
                            Version referenceVersion = new Version(referenceVersionString);
                            Version minVersion = new Version(minVersionString);
                            Version maxVersion = new Version(maxVersionString);

                            // keep items whose version range contains the reference version
                            int resultMin = referenceVersion.compareTo(minVersion);
                            int resultMax = referenceVersion.compareTo(maxVersion);
                            // Kept when compareTo puts the reference at or above minVersion and at
                            // or below maxVersion, so both bounds are inclusive.
                            if ((resultMin == 1 || resultMin == 0)
                                    && (resultMax == -1 || resultMax == 0)) {
                                resultList.add(itemToTest);
                            }
                        } catch (Exception e) {

                        }

                    }

                    i += 1;
                }
            }
        }
        return resultList;
    }

    /**
     * Returns the text before the first "-", or the whole string when there is none; "2.3.0-beta"
     * becomes "2.3.0", and null stays null.
     */
    private String cleanVersion(String versionToClean) {
        String cleanedVersion = null;
        if (versionToClean == null) {
            cleanedVersion = null;
        } else {
            // strip everything from the first "-" on
            int index = versionToClean.indexOf("-");
            if (index != -1) {
                cleanedVersion = versionToClean.substring(0, index);
            } else {
                cleanedVersion = versionToClean;
            }
        }

        return cleanedVersion;
    }

}
