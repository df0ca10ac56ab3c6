package video.scraper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import resolver.QualityDialog;
import streams.StreamItem;
import testsupport.TestBackend;

/** The link extractor picks each host's handler by the link, and the handler reads the host's page into media links. */
@RunWith(RobolectricTestRunner.class)
public class StreamHostsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The links the extractor reports for url, or null when it reports an error. */
    private static List<String> resolve(String url) throws Exception {
        List<String> links = new ArrayList<>();
        boolean[] done = new boolean[1];
        QualityDialog extractor = new QualityDialog(RuntimeEnvironment.getApplication());
        extractor.callback = new QualityDialog.LinksCallback() {
            @Override
            public void onLinksLoaded(ArrayList<StreamItem> found, boolean multipleQualities) {
                for (StreamItem item : found) links.add(item.quality + " " + item.url);
                done[0] = true;
            }

            @Override
            public void onError() {
                links.add(null);
                done[0] = true;
            }
        };
        extractor.resolve(url);
        assertTrue(TestBackend.await(() -> done[0]));
        return links.contains(null) ? null : links;
    }

    @Test
    public void thePackedHostsPagesYieldTheirQualities() throws Exception {
        String base = TestBackend.base;
        assertEquals(List.of("720p " + base + "files/orbit-720.mp4", "360p " + base + "files/orbit-360.mp4"),
                resolve(base + "hosts/vidspeed/orbit-3"));
        // The page's file id and affiliate travel with each link, with the page as referer.
        List<String> vidoba = resolve(base + "hosts/vidoba/orbit-3");
        assertEquals(2, vidoba.size());
        assertTrue(vidoba.get(0).startsWith("720p " + base + "files/orbit-720.mp4?file_id="));
        assertTrue(vidoba.get(0).contains("&aff=") && vidoba.get(0).contains("&referer="));
        assertEquals(2, resolve(base + "hosts/732eg54de642sa.sbs/orbit-3").size());
        assertEquals(List.of("Normal " + base + "files/orbit-720.mp4"), resolve(base + "hosts/direct/orbit-3"));
    }

    @Test
    public void theDownloadHostAnswersThePostedFileWithItsLink() throws Exception {
        assertEquals(List.of("Normal " + TestBackend.base + "files/orbit-720.mp4"),
                resolve(TestBackend.base + "orbit-3/uppbom.html"));
    }

    @Test
    public void theShowSitesDownloadAnchorsAreOffered() throws Exception {
        // The quality label is read from the whole link, and the stand-in's port may hold such digits, so only the links are compared.
        List<String> links = new ArrayList<>();
        for (String link : resolve(TestBackend.base + "hosts/wecima/orbit-3")) links.add(link.substring(link.indexOf(' ') + 1));
        assertEquals(List.of(TestBackend.base + "files/orbit-720.mp4", TestBackend.base + "files/orbit-360.mp4"), links);
    }

    @Test
    public void aPageWithoutMediaIsReportedAsAnError() throws Exception {
        assertEquals(null, resolve(TestBackend.base + "hosts/vidspeed/orbit-1"));
        assertEquals(null, resolve(TestBackend.base + "hosts/direct/orbit-1"));
        assertEquals(null, resolve(TestBackend.base + "orbit-1/uppbom.html"));
        assertEquals(null, resolve(TestBackend.base + "hosts/wecima/orbit-1"));
        // Embed pages are read for secure links only.
        assertEquals(null, resolve(TestBackend.base + "hosts/embed-orbit-3"));
    }
}
