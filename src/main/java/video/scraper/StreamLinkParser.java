/*
 * Parses a fetched page into stream items for a links callback, choosing one of four paths by
 * which marker text the stored URL contains. Three of the paths pair slug labels with content
 * URLs, build player URLs from them and fetch those pages for mp4 sources. The first of these
 * waits for every fetch through a shared counter and reports once, while the other two report
 * after each fetch. The last path reads quality-tagged, plain and packed-script sources from the
 * page itself, reporting after each stage that matched.
 */
package video.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.MediaUtils;
import listener.ResponseListener;
import resolver.QualityDialog;
import streams.StreamItem;
import unpacker.PackedScript;
import network.HttpRequest;

public final class StreamLinkParser implements ResponseListener {
    /**
     * The url is read only to pick the parsing path; the page text arrives as the response
     * argument.
     */
    public final String url;
    public final QualityDialog.LinksCallback callback;

    public StreamLinkParser(String url, QualityDialog.LinksCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        final ArrayList<StreamItem> links = new ArrayList<>();
        // The checks run in order and the first match wins, so a URL containing "anim" always
        // takes this path, even if it also contains another marker.
        if (url.contains("anim")) {
            // Json based
            Pattern labelPattern = Pattern.compile("(MOV|MP4|AVI|FLV|WMV|MPEG|MKV|ASF|RM|RMVB|VOB|TS|DAT|M3U8|M4V|mov|mp4|avi|flv|wmv|mpeg|mkv|asf|rm|rmvb|vob|ts|dat|m3u8|m4v)\",slug:\"(.*?)\",duration", Pattern.MULTILINE);
            Matcher labelMatcher = labelPattern.matcher(response);
            Pattern urlPattern = Pattern.compile("contenturl\":\"(.*?)\"", Pattern.MULTILINE);
            Matcher urlMatcher = urlPattern.matcher(response);
            // The counter starts at 1 to hold a unit for the parsing loop itself. Each request
            // adds one and each reply or failure removes one. For two requests it goes 1, 2, 3,
            // and the last of the three releases brings it to 0 and reports, whatever order they
            // arrive in.
            final AtomicInteger pending = new AtomicInteger(1);
            // The non-short-circuit & advances both matchers on every pass, so the nth label is
            // paired with the nth content URL. The loop stops once either side runs out, and
            // leftovers on the longer side are ignored.
            while (labelMatcher.find() & urlMatcher.find()) {
                Pattern domainPattern = Pattern.compile("((https|http)?:\\/\\/(([a-z0-9]+[.])([a-z0-9]+[.])([a-z0-9]+[\\/])))", Pattern.MULTILINE);
                Matcher domainMatcher = domainPattern.matcher(urlMatcher.group(1));
                while (domainMatcher.find()) {
                    final String slug = domainMatcher.group(1) + "player/" + labelMatcher.group(2);
                    // The counter is raised before the request is sent, so a reply that arrives at
                    // once cannot take it to zero while the loop is still running.
                    pending.incrementAndGet();
                    HttpRequest.get(slug).build().fetchString(new ResponseListener() {
                        @Override
                        public void onResponse(String response) {
                            // Group 1 is a quoted src value ending in any character followed by
                            // mp4, which must be followed by a quote and " size". Group 2 is the
                            // rest of the tag up to the first '>'.
                            Pattern QualityStreamPattern = Pattern.compile("src=\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\" size(.*?|)>", Pattern.MULTILINE);
                            Matcher StreamQualityMatcher = QualityStreamPattern.matcher(response);
                            while (StreamQualityMatcher.find()) {

                                // The five size checks are independent substring tests on group 2:
                                // text with none of the numbers adds nothing, and text containing
                                // two of them adds the same URL under both labels.
                                if (StreamQualityMatcher.group(2).contains("1080")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "1080p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("720")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "720p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("480")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "480p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("360")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "360p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("240")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "240p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }
                            }
                            // This reports only if it releases the last outstanding unit; see
                            // finishRequest.
                            finishRequest(pending, links);
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed player request must still release its unit, or the counter
                            // never reaches zero and the callback is never called.
                            finishRequest(pending, links);
                        }
                    });
                }
            }
            // This releases the parsing loop's own unit. When no request was made, it takes the
            // counter from 1 to 0 and reports an error at once, because links is still empty.
            finishRequest(pending, links);
        } else if (url.contains("aniim")) {
            // Json based
            Pattern labelPattern = Pattern.compile("(MOV|MP4|AVI|FLV|WMV|MPEG|MKV|ASF|RM|RMVB|VOB|TS|DAT|M3U8|M4V|mov|mp4|avi|flv|wmv|mpeg|mkv|asf|rm|rmvb|vob|ts|dat|m3u8|m4v)\",slug:\"(.*?)\",duration", Pattern.MULTILINE);
            Matcher labelMatcher = labelPattern.matcher(response);
            Pattern urlPattern = Pattern.compile("contenturl\":\"(.*?)\"", Pattern.MULTILINE);
            Matcher urlMatcher = urlPattern.matcher(response);
            while (labelMatcher.find() & urlMatcher.find()) {
                Pattern domainPattern = Pattern.compile("((https|http)?:\\/\\/(([a-z0-9]+[.])([a-z0-9]+[.])([a-z0-9]+[\\/])))", Pattern.MULTILINE);
                Matcher domainMatcher = domainPattern.matcher(urlMatcher.group(1));
                while (domainMatcher.find()) {
                    final String slug = domainMatcher.group(1) + "player/" + labelMatcher.group(2);
                    HttpRequest.get(slug).build().fetchString(new ResponseListener() {
                        @Override
                        public void onResponse(String response) {
                            Pattern QualityStreamPattern = Pattern.compile("src=\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\" size(.*?|)>", Pattern.MULTILINE);
                            Matcher StreamQualityMatcher = QualityStreamPattern.matcher(response);
                            while (StreamQualityMatcher.find()) {

                                if (StreamQualityMatcher.group(2).contains("1080")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "1080p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("720")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "720p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("480")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "480p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("360")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "360p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("240")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "240p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }
                            }
                            // The links list is shared by all requests for this page, so a reply
                            // with no sources still reports the links found by earlier replies
                            // rather than an error.
                            if (!links.isEmpty()) {
                                callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
                            } else {
                                callback.onError();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Each failed request reports an error on its own, even when other
                            // requests for the same page succeed.
                            callback.onError();
                        }
                    });
                }
            }
        } else if (url.contains("aniiim")) {
            // Json based
            Pattern labelPattern = Pattern.compile("(MOV|MP4|AVI|FLV|WMV|MPEG|MKV|ASF|RM|RMVB|VOB|TS|DAT|M3U8|M4V|mov|mp4|avi|flv|wmv|mpeg|mkv|asf|rm|rmvb|vob|ts|dat|m3u8|m4v)\",slug:\"(.*?)\",duration", Pattern.MULTILINE);
            Matcher labelMatcher = labelPattern.matcher(response);
            Pattern urlPattern = Pattern.compile("contenturl\":\"(.*?)\"", Pattern.MULTILINE);
            Matcher urlMatcher = urlPattern.matcher(response);
            while (labelMatcher.find() & urlMatcher.find()) {
                Pattern domainPattern = Pattern.compile("((https|http)?:\\/\\/(([a-z0-9]+[.])([a-z0-9]+[.])([a-z0-9]+[\\/])))", Pattern.MULTILINE);
                Matcher domainMatcher = domainPattern.matcher(urlMatcher.group(1));
                while (domainMatcher.find()) {
                    final String slug = domainMatcher.group(1) + "player/" + labelMatcher.group(2);
                    HttpRequest.get(slug).build().fetchString(new ResponseListener() {
                        @Override
                        public void onResponse(String response) {
                            Pattern QualityStreamPattern = Pattern.compile("src=\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\" size(.*?|)>", Pattern.MULTILINE);
                            Matcher StreamQualityMatcher = QualityStreamPattern.matcher(response);
                            while (StreamQualityMatcher.find()) {

                                if (StreamQualityMatcher.group(2).contains("1080")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "1080p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("720")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "720p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("480")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "480p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("360")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "360p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }

                                if (StreamQualityMatcher.group(2).contains("240")) {
                                    String mp4Url = StreamQualityMatcher.group(1).replaceAll("https", "http");
                                    StreamItem streamLink = new StreamItem();
                                    streamLink.quality = "240p";
                                    streamLink.url = mp4Url;
                                    links.add(streamLink);
                                }
                            }
                            if (!links.isEmpty()) {
                                callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
                            } else {
                                callback.onError();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            callback.onError();
                        }
                    });
                }
            }
        } else {
            // Group 1 is a quoted source made of plain characters or a backslash, any character
            // and mp4, followed directly by "><quality>. Group 2 runs from there to </resolution>.
            // Labels here must include the p, as in 720p.
            Pattern labelPattern = Pattern.compile("\"((?:\\\\.mp4|[^\"\\\\])*)\"><quality>(.*?|)<\\/resolution>", Pattern.MULTILINE);
            Matcher labelMatcher = labelPattern.matcher(response);
            // Packed eval script
            Pattern packedPattern = Pattern.compile("eval\\(function(.*?)split");
            Matcher packedMatcher = packedPattern.matcher(response);
            // Single Stream Source Pattern
            Pattern streamPattern = Pattern.compile("file:\"(.*?)\"", Pattern.MULTILINE);
            Matcher streamMatcher = streamPattern.matcher(response);
            // Group 2 is the first quoted value after file:, which must be followed by a quote, a
            // comma and a line break; group 4 is the first quoted value on the next line. For
            // file:"u.m3u8?t=1", then a next line label:"720p", group 2 is u.m3u8?t=1 and group 4
            // is 720p.
            Pattern streamQualityPattern = Pattern.compile("file:(.*?)\"(.*?)\",\n(.*?)\"(.*?)\"", Pattern.MULTILINE);
            Matcher streamQualityMatcher = streamQualityPattern.matcher(response);
            while (labelMatcher.find()) {
                // Each label test is independent, so one entry can be added under several labels,
                // and a source without mp4 in it is skipped.
                if (labelMatcher.group(2).contains("1080p") & labelMatcher.group(1).contains("mp4")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "1080p";
                    streamLink.url = labelMatcher.group(1);
                    links.add(streamLink);
                }

                if (labelMatcher.group(2).contains("720p") & labelMatcher.group(1).contains("mp4")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "720p";
                    streamLink.url = labelMatcher.group(1);
                    links.add(streamLink);
                }

                if (labelMatcher.group(2).contains("480p") & labelMatcher.group(1).contains("mp4")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "480p";
                    streamLink.url = labelMatcher.group(1);
                    links.add(streamLink);
                }

                if (labelMatcher.group(2).contains("360p") & labelMatcher.group(1).contains("mp4")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "360p";
                    streamLink.url = labelMatcher.group(1);
                    links.add(streamLink);
                }

                if (labelMatcher.group(2).contains("240p") & labelMatcher.group(1).contains("mp4")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "240p";
                    streamLink.url = labelMatcher.group(1);
                    links.add(streamLink);
                }
            }
            // find(0) resets the matcher and searches from the start, so this reports whenever the
            // page had any label match at all, even one rejected by the filters above.
            if (labelMatcher.find(0))
                callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
            // Items from this stage go into the same list, so the report below also carries the
            // label-stage items.
            while (streamQualityMatcher.find()) {

                // Only URLs containing the literal text .m3u8? qualify, and the quality number is
                // matched here without the p suffix.
                if (streamQualityMatcher.group(4).contains("1080") & streamQualityMatcher.group(2).contains(".m3u8?")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "1080p";
                    streamLink.url = streamQualityMatcher.group(2);
                    links.add(streamLink);
                }

                if (streamQualityMatcher.group(4).contains("720") & streamQualityMatcher.group(2).contains(".m3u8?")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "720p";
                    streamLink.url = streamQualityMatcher.group(2);
                    links.add(streamLink);
                }

                if (streamQualityMatcher.group(4).contains("480") & streamQualityMatcher.group(2).contains(".m3u8?")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "480p";
                    streamLink.url = streamQualityMatcher.group(2);
                    links.add(streamLink);
                }

                if (streamQualityMatcher.group(4).contains("360") & streamQualityMatcher.group(2).contains(".m3u8?")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "360p";
                    streamLink.url = streamQualityMatcher.group(2);
                    links.add(streamLink);
                }

                if (streamQualityMatcher.group(4).contains("240") & streamQualityMatcher.group(2).contains(".m3u8?")) {
                    StreamItem streamLink = new StreamItem();
                    streamLink.quality = "240p";
                    streamLink.url = streamQualityMatcher.group(2);
                    links.add(streamLink);
                }
            }
            if (streamQualityMatcher.find(0))
                callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
            // A file:"..." entry already turned into a rated item above is matched here again,
            // because both patterns start at file:.
            while (streamMatcher.find()) {
                MediaUtils.addLink(streamMatcher.group(1), "Normal", links);
            }
            // This stage reports the shared list unsorted and with false, or reports an error when
            // that list is still empty.
            if (streamMatcher.find(0)) {
                if (!links.isEmpty()) {
                    callback.onLinksLoaded(links, false);
                } else {
                    callback.onError();
                }
            }
            // With no packed script the method ends here. It reports an error only when none of
            // the three earlier patterns matched, since any stage that did match has already
            // called back.
            if (!packedMatcher.find()) {
                if (!labelMatcher.find(0) && !streamQualityMatcher.find(0) && !streamMatcher.find(0))
                    callback.onError();
                return;
            }
            // The capture stops at the first split, so the script is rebuilt with the
            // eval(function prefix and a split('|'))) tail before unpacking.
            String packedScript = "eval(function" + packedMatcher.group(1) + "split('|')))";
            PackedScript packer = new PackedScript(packedScript);
            final String jwUnpacked = packer.unpack();
            Pattern StreamJwUnpackedPattern = Pattern.compile("file:\"(.*?)\"", Pattern.MULTILINE);
            Matcher StreamJwUnpackedPatternMatcher = StreamJwUnpackedPattern.matcher(jwUnpacked);
            boolean packedFound = false;
            // Only unpacked file:"..." values containing http are kept; any other value is
            // skipped.
            while (StreamJwUnpackedPatternMatcher.find()) {
                if (!StreamJwUnpackedPatternMatcher.group(1).contains("http"))
                    continue;
                MediaUtils.addLink(StreamJwUnpackedPatternMatcher.group(1), "Normal", links);
                packedFound = true;
            }
            // The report is made once after the loop, and only when at least one value was kept,
            // so a packed script with no usable source leaves this stage silent.
            if (packedFound)
                callback.onLinksLoaded(links, false);
        }
    }

    /**
     * Decrements the shared counter and returns until it reaches zero, which happens on exactly
     * one call. That call reports the sorted links gathered by every reply, or an error if there
     * are none.
     */
    private void finishRequest(AtomicInteger pending, ArrayList<StreamItem> links) {
        if (pending.decrementAndGet() > 0)
            return;
        if (!links.isEmpty()) {
            callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

}
