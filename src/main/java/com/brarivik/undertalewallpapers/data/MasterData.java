/*
 * Supplies the app's fixed content through static members only: settings constants, the rows of
 * the about screen, the full wallpaper catalogue, and the privacy and share texts. Nothing is read
 * from storage or the network. Each list method builds a fresh list on every call, so a caller can
 * sort or filter its copy without affecting other callers. Each Wallpaper entry carries a category
 * label, a thumbnail drawable and a file name, and the adapters bind these objects directly to
 * rows.
 */
package com.brarivik.undertalewallpapers.data;

import com.brarivik.undertalewallpapers.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MasterData {
    /**
     * The Email row in getAbout reuses this constant, so changing it here updates that row and any
     * other reader of the constant.
     */
    public final static String EMAIL_ADDRESS = "contact@samplestudio.example";

    /**
     * This is a compile-time constant true, so Java folds tests on it. Branches that depend on it
     * are decided when callers are compiled, and a change takes effect only after those callers
     * are rebuilt.
     */
    public final static boolean isShowCategoryMenu = true;
    /**
     * As a static final int, this value is inlined at compile time into every class that reads it,
     * so changing it requires recompiling those classes, not only this one.
     */
    public final static int SLIDE_COUNT_TO_SHOW_AD = 14;
    /**
     * The same inlining applies here. This count is independent of SLIDE_COUNT_TO_SHOW_AD, so the
     * two can be tuned separately.
     */
    public final static int IMAGE_COUNT_TO_SHOW_AD = 8;

    /**
     * Builds six About rows in display order. The first three use the two-argument constructor,
     * while Email, Website and Contact each pass an About.Type of EMAIL, URL or PHONE to mark what
     * kind of value they hold.
     */
    public static List<About> getAbout() {
        // Wrapping Arrays.asList in an ArrayList gives a resizable list. The asList result alone
        // is fixed-size and would throw on add or remove.
        return new ArrayList<>(
                Arrays.asList(
                        new About("App Name", "Undertale Wallpapers"),
                        new About("Version", "1.0"),
                        new About("Developer", "Sample Studio"),
                        new About("Email", EMAIL_ADDRESS, About.Type.EMAIL),
                        new About("Website", "http://samplestudio.example", About.Type.URL),
                        new About("Contact", "+10000000000", About.Type.PHONE)
                )
        );
    }

    /**
     * Returns 78 wallpapers in a fixed order. The first 55 entries share one category string and
     * thumbnail, with JPEG names im1.jpg to im55.jpg. The next 23 entries share a second category,
     * with GIF names liv1.gif to liv23.gif. List position becomes RecyclerView position, so
     * inserting an entry shifts every later one. Both category strings end with a trailing space,
     * which any exact string comparison must match.
     */
    public static List<Wallpaper> getWallpapers() {
        // As in getAbout, each call returns a new resizable list. The Wallpaper objects in it are
        // new as well, since their constructors run on every call.
        return new ArrayList<>(
                Arrays.asList(
                        // Put wallpapers
                        new Wallpaper("Undertale ", R.drawable.und, "im1.jpg"),
            new Wallpaper("Undertale ", R.drawable.und, "im2.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im3.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im4.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im5.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im6.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im7.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im8.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im9.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im10.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im11.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im12.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im13.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im14.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im15.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im16.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im17.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im18.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im19.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im20.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im21.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im22.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im23.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im24.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im25.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im26.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im27.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im28.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im29.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im30.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im31.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im32.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im33.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im34.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im35.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im36.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im37.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im38.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im39.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im40.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im41.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im42.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im43.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im44.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im45.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im46.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im47.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im48.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im49.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im50.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im51.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im52.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im53.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im54.jpg"),
                    new Wallpaper("Undertale ", R.drawable.und, "im55.jpg"),
                   // Live wallpapers
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv1.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv2.gif"),
                     new Wallpaper("Undertale Live ", R.drawable.live, "liv3.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv4.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv5.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv6.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv7.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv8.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv9.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv10.gif"),
              new Wallpaper("Undertale Live ", R.drawable.live, "liv11.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv12.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv13.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv14.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv15.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv16.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv17.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv18.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv19.gif"),
                   new Wallpaper("Undertale Live ", R.drawable.live, "liv20.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv21.gif"),
                    new Wallpaper("Undertale Live ", R.drawable.live, "liv22.gif"),
                     new Wallpaper("Undertale Live ", R.drawable.live, "liv23.gif")





                )
        );
    }

    /**
     * Returns fixed text that mixes HTML bold and line-break tags with plain newline pairs between
     * paragraphs. Its appearance therefore depends on whether the caller renders it as HTML, where
     * newlines count as spaces, or as plain text.
     */
    public static String getPrivacyPolicy() {
        return "<b>Information Collected</b>" +
                "<br/>" +
                 "Sample Studio built the Wallpaper app as a Free app. " +
                "This SERVICE is provided by Sample Studio at no cost and is intended for use as is." +
                "\n\n" +
                "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information" +
                " if anyone decided to use my Service." +
                "\n\n" +
                "If you choose to use my Service, then you agree to the collection and use of information in relation to this policy." +
                " The Personal Information that I collect is used for providing and improving the Service." +
                " I will not use or share your information with anyone except as described in this Privacy Policy.\n\n" +
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions," +
                " which is accessible at Wallpaper unless otherwise defined in this Privacy Policy.";
    }

    /**
     * Returns a fixed promotional sentence ending in the app's store link. It is hard-coded rather
     * than taken from string resources, so it is not translated.
     */
    public static String getShareMessage() {
        return "Hey try this amazing live wallpaper app. Download it here https://play.google.com/store/apps/details?id=com.brarivik.undertalewallpapers.offline";
    }
}
