/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, whose generated proxy builds
 * each request from the annotations: path segments from @Path arguments, query strings from
 * @Query, and form or multipart bodies from @Field and @Part. Methods returning Observable send
 * their request only when subscribed, and need an RxJava call adapter registered on the Retrofit
 * instance, while methods returning Call send it on execute or enqueue. Many content routes end in
 * a {code} segment the caller supplies. A few routes are declared twice with different result
 * types or arguments, so one server route can be read into either model.
 */
package api;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.data.model.collections.MediaCollection;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.alsavex.alaelnet.data.model.languages.Languages;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.data.model.report.Report;
import com.alsavex.alaelnet.data.model.suggestions.Suggest;
import com.alsavex.alaelnet.data.model.upcoming.Upcoming;

import app.comment.Comment;
import app.credits.TitleCredits;
import app.episode.EpisodeDetail;
import app.episode.EpisodePage;
import app.episode.StreamSource;
import app.model.HomeData;
import app.model.remote.ExternalIds;
import app.model.remote.Language;
import app.model.remote.SubtitleInfo;
import app.model.stream.StreamLink;
import auth.AuthResponse;
import auth.DeleteResponse;
import app.api.RatingResponse;
import auth.SubscriptionStatus;
import responses.MediaPageResponse;
import responses.CommentModel;
import search.SearchResponse;
import settings.ParamsResponse;
import settings.SettingsResponse;
import ads.AdsResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.PUT;

public interface ApiService {

    /**
     * Each path value is URL-encoded into a single segment, so a slash inside type or code is sent
     * encoded rather than adding a segment; a null page leaves the page query out, while a null
     * path value makes Retrofit throw when the request is built.
     */
    @GET("media/{type}/{code}")
    Call<EpisodePage> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    /** The same route read as titles: the home screen's latest-episodes dialogs show them in a genre grid. */
    @GET("media/{type}/{code}")
    Call<MediaPageResponse> getMediaPageByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Each subscription to the returned Observable issues its own GET, so subscribing twice sends
     * two requests.
     */
    @GET("ads")
    Observable<AdsResponse> getAds();

    /**
     * The add-to-favorites routes for movie, serie, streaming and anime differ only in the first
     * path segment, and each names its id placeholder movieid.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<CommentModel> addMovieToFavorites(@Path("movieid") String movieId);

    /**
     * This route has no page query, unlike getCollectionMediaShow, which pages through the media
     * of one collection by its id.
     */
    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollections(@Path("code") String code);

    @GET("collections/media/show/{id}")
    Call<MediaPageResponse> getCollectionMediaShow(
            @Path("id") String collectionId, @Query("page") Integer page);

    /**
     * Reads a list of Languages, while getConfigLanguages and getLanguagesData read lists of the
     * Language model.
     */
    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguageLibrary(@Path("code") String code);

    /**
     * Takes an api_key query instead of a {code} path segment, the same pattern as the credits and
     * external-id routes further down.
     */
    @GET("configuration/languages")
    Observable<List<Language>> getConfigLanguages(@Query("api_key") String apiKey);

    @POST("serie/addtofav/{movieid}")
    Observable<CommentModel> addSerieToFavorites(@Path("movieid") String movieId);

    @POST("streaming/addtofav/{movieid}")
    Observable<CommentModel> addStreamingToFavorites(@Path("movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    Observable<CommentModel> addAnimeToFavorites(@Path("movieid") String movieId);

    /**
     * Removal is a DELETE with no body; the id travels only in the path.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<CommentModel> removeMovieFromFavorites(@Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<CommentModel> removeSerieFromFavorites(@Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<CommentModel> removeStreamingFavorite(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<CommentModel> removeAnimeFavorite(@Path("movieid") String movieId);

    /**
     * Favorite checks are plain GETs read into CommentModel, the same type the add and remove
     * calls return.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<CommentModel> isMovieFavorite(@Path("movieid") String movieId);

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<CommentModel> isSerieFavorite(@Path("movieid") String movieId);

    /**
     * The by-rating, by-views, by-year and latest-added listings take a primitive int page, so the
     * page query is always sent, unlike the Integer page routes where null leaves it out.
     */
    @GET("animes/byrating/{code}")
    Call<MediaPageResponse> getAnimesByRating(
            @Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<MediaPageResponse> getAnimesByViews(
            @Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<MediaPageResponse> getSeriesByRating(
            @Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<MediaPageResponse> getSeriesByViews(
            @Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<MediaPageResponse> getMoviesByRating(
            @Path("code") String code, @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<MediaPageResponse> getMoviesByViews(
            @Path("code") String code, @Query("page") int page);

    /**
     * Year ordering uses the same route pattern for animes, series and movies; only the first
     * segment changes.
     */
    @GET("animes/byyear/{code}")
    Call<MediaPageResponse> getAnimesByYear(
            @Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<MediaPageResponse> getSeriesByYear(
            @Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<MediaPageResponse> getMoviesByYear(
            @Path("code") String code, @Query("page") int page);

    /**
     * Latest-added listings return the same MediaPageResponse shape as the sorted listings, so
     * callers can handle all of them alike.
     */
    @GET("movies/latestadded/{code}")
    Call<MediaPageResponse> getLatestMovies(
            @Path("code") String code, @Query("page") int page);

    @GET("series/latestadded/{code}")
    Call<MediaPageResponse> getLatestSeries(
            @Path("code") String code, @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<MediaPageResponse> getLatestAnimes(
            @Path("code") String code, @Query("page") int page);

    /**
     * Returns EpisodeDetail through a Call with an optional page, while getAnimeSeason, on the
     * singular season path, returns HomeData through an Observable; the two routes differ by one
     * letter.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<EpisodeDetail> getAnimeSeasons(
            @Path("seasons_id") String seasonsId, @Path("code") String code,
            @Query("page") Integer page);

    /**
     * The int id is written into the path in decimal, whereas most id segments in this interface
     * are Strings passed through as given.
     */
    @GET("animes/relateds/{id}/{code}")
    Observable<HomeData> getAnimeRelated(@Path("id") int id, @Path("code") String code);

    /**
     * The placeholder is named episode_tmdb, but Retrofit substitutes whatever episode id string
     * the caller passes.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeData> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeId, @Path("code") String code);

    /**
     * Returns StreamLink rather than the HomeData of the episodeshow route, so the two episode
     * calls are not interchangeable.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getAnimeEpisode(
            @Path("episode_imdb") String episodeId, @Path("code") String code);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeData> getAnimeSeason(
            @Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * Anime, series, stream and media detail routes all come back as the local Media entity, so
     * one model handles each of them.
     */
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String code);

    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(@Path("tmdb") String tmdbId, @Path("code") String code);

    /**
     * The substitle segment must match the server path exactly, as in the media and series
     * subtitle routes.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getAnimeSubtitle(
            @Path("episode_imdb") String episodeId, @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeData> getAnimeEpisodeNotif(
            @Path("id") String id, @Path("code") String code);

    /**
     * Categories, genres and networks lists all read into GenresByID, so one model parses the
     * three.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategories(@Path("code") String code);

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    /**
     * These player and show genre routes use an Observable and a primitive page, unlike the
     * Call-based genre listings below, whose Integer page may be null.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaPageResponse> getMovieGenreShow(
            @Path("id") Integer id, @Path("code") String code,
            @Query("page") int page);

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaPageResponse> getSeriesGenrePlayer(
            @Path("id") Integer id, @Path("code") String code,
            @Query("page") int page);

    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaPageResponse> getAnimeGenrePlayer(
            @Path("id") Integer id, @Path("code") String code,
            @Query("page") int page);

    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkLists(@Path("code") String code);

    /**
     * String-id series genre listing through a Call; getSeriesGenrePlayer reaches the showPlayer
     * route instead, with an Integer id and an Observable.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<MediaPageResponse> getSeriesGenreShow(
            @Path("id") String id, @Path("code") String code,
            @Query("page") Integer page);

    /**
     * The type string becomes the segment after genres, so type movies gives
     * genres/movies/all/{code}, the same URL as getMovieGenres; getCastGenres declares this route
     * again but parses into Cast.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaPageResponse> getGenresByType(
            @Path("type") String type, @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPageResponse> getAnimeGenreShow(
            @Path("id") String id, @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Ids here are Strings, so the caller controls their exact text in the path.
     */
    @GET("languages/media/show/{id}/{code}")
    Call<MediaPageResponse> getLanguageMediaShow(
            @Path("id") String id, @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Names go into a path segment, so Retrofit percent-encodes spaces and reserved characters;
     * Science Fiction is sent as Science%20Fiction.
     */
    @GET("languages/media/names/{name}/{code}")
    Call<MediaPageResponse> getLanguageMediaByName(
            @Path("name") String name, @Path("code") String code,
            @Query("page") Integer page);

    @GET("networks/media/show/{id}/{code}")
    Call<MediaPageResponse> getNetworkMediaShow(
            @Path("id") String id, @Path("code") String code,
            @Query("page") Integer page);

    /**
     * Network names are encoded the same way as language and genre names.
     */
    @GET("networks/media/names/{name}/{code}")
    Call<MediaPageResponse> getNetworkMediaByName(
            @Path("name") String name, @Path("code") String code,
            @Query("page") Integer page);

    @GET("genres/movies/all/{code}")
    Call<MediaPageResponse> getMovieGenres(@Path("code") String code,
                                           @Query("page") Integer page);

    @GET("genres/series/all/{code}")
    Call<MediaPageResponse> getSeriesGenres(@Path("code") String code,
                                            @Query("page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<MediaPageResponse> getAnimeGenres(@Path("code") String code,
                                           @Query("page") Integer page);

    /**
     * Three path values fill in order id, type, code; swapping the id and type arguments still
     * builds a valid URL but asks for a different resource.
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<MediaPageResponse> getMediaLibraryGenreShow(
            @Path("id") String id, @Path("type") String type,
            @Path("code") String code, @Query("page") Integer page);

    /**
     * Same URL as getGenresByType; only the converter's target type differs, so the JSON is read
     * into Cast instead of a media page.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getCastGenres(@Path("type") String type,
                             @Path("code") String code,
                             @Query("page") Integer page);

    /**
     * Paged with an optional Integer page, like the other Call-based genre routes.
     */
    @GET("genres/media/type/{id}/{code}")
    Call<MediaPageResponse> getMediaGenreType(@Path("id") String id,
                                              @Path("code") String code,
                                              @Query("page") Integer page);

    @GET("genres/media/names/{name}/{code}")
    Call<MediaPageResponse> getMediaGenreByName(@Path("name") String name,
                                                @Path("code") String code,
                                                @Query("page") Integer page);

    @GET("genres/media/show/{id}/{code}")
    Call<MediaPageResponse> getMediaGenre(@Path("id") String id,
                                          @Path("code") String code,
                                          @Query("page") Integer page);

    /**
     * Same route as getStreamingCategory, but without a page query and with an Integer id written
     * into the path.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaPageResponse> getStreamingCategoryById(@Path("id") Integer id,
                                                     @Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPageResponse> getStreamingCategory(@Path("id") String id,
                                                 @Path("code") String code,
                                                 @Query("page") Integer page);

    /**
     * Reads a Resume for a title id; getMovieResumeForProfile adds a profile id segment between
     * the id and the code.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(@Path("id") String movieId,
                               @Path("code") String code);

    @GET("movies/getUserProfileResumeById/show/{id}/{profileId}/{code}")
    Observable<Resume> getMovieResumeForProfile(@Path("id") String movieId,
                                         @Path("profileId") int profileId,
                                         @Path("code") String code);

    /**
     * Form fields go in the body as name=value pairs; the int fields are always present, while a
     * null tmdb or deviceId is dropped from the form.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId,
            @Field("profileId") int profileId);

    /**
     * Returns HomeData for an episode notification route, matching getAnimeEpisodeNotif under the
     * series prefix.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeData> getSeriesEpisodeNotif(
            @Path("id") String id, @Path("code") String code);

    /**
     * Unlike the anime and series subtitle routes, this one sits under media and takes a plain id.
     */
    @GET("media/substitle/{id}/{code}")
    Observable<StreamSource> getMovieSubtitles(@Path("id") String id, @Path("code") String code);

    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<StreamSource> getSeriesSubtitle(
            @Path("episode_imdb") String episodeId, @Path("code") String code);

    @GET("upcoming/latest/{code}")
    Observable<HomeData> getLatestUpcoming(@Path("code") String code);

    /**
     * Upcoming detail takes an int id and reads Upcoming, while the latest list returns HomeData.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(
            @Path("id") int id, @Path("code") String code);

    @GET("plans/plans/{code}")
    Observable<HomeData> getPlans(@Path("code") String code);

    /**
     * Takes an api_key query and no {code} segment, and resolves against the Retrofit instance's
     * base URL like every route here.
     */
    @GET("movie/{id}/credits")
    Observable<TitleCredits> getMovieCredits(@Path("id") int movieId,
                                      @Query("api_key") String apiKey);

    @GET("series/relateds/{id}/{code}")
    Observable<HomeData> getSeriesRelated(
            @Path("id") int id, @Path("code") String code);

    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeData> getSeriesSeason(
            @Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * The episode_imdb placeholder takes any episode id string the caller gives.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getSeriesEpisodeByImdb(
            @Path("episode_imdb") String episodeId, @Path("code") String code);

    /**
     * Read under a code-specific route; getInstallStore and checkHash also answer with
     * SettingsResponse.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(@Path("code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeData> getSeriesEpisodeShow(
            @Path("episode_tmdb") String episodeId, @Path("code") String code);

    /**
     * Both id and type are path segments and the page is optional.
     */
    @GET("user/{id}/{type}")
    Call<MediaPageResponse> getUserByType(@Path("id") String id,
                                          @Path("type") String type,
                                          @Query("page") Integer page);

    /**
     * The search text goes into the path rather than a query, so it is percent-encoded as one
     * segment; a slash in the text stays inside that segment instead of splitting the route.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(@Path("id") String title,
                               @Path("code") String code);

    @GET("languages/data/{code}")
    Observable<List<Language>> getLanguagesData(@Path("code") String code);

    /**
     * The request carries no user argument, so any user context must come from headers the HTTP
     * client adds.
     */
    @GET("subscription/checkexpiration")
    Observable<CommentModel> isExpired();

    // ─────────────── Passwords / auth tokens ────────────────────────────
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthResponse> requestPasswordReset(@Field("email") String email);

    /**
     * password and password_confirmation are sent as separate fields, so checking that they match
     * is left to the server.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthResponse> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation);

    /**
     * Comment lists differ only by route prefix, media, media/series or media/animes, each taking
     * an int id.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeData> getMediaDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/mobile/{code}")
    Observable<HomeData> getMobileMedia(@Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable<HomeData> getSuggestedContent(@Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<HomeData> getMediaRelated(@Path("id") int id, @Path("code") String code);

    /**
     * The double rating is written with its string form, so 4.5 is sent as rating=4.5.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<RatingResponse> addMediaRating(
            @Field("media_id") String mediaId,
            @Field("rating") double rating,
            @Field("type") String type);

    /** Auth — login, register and social login. */
    @FormUrlEncoded
    @POST("login")
    Observable<AuthResponse> login(@Field("username") String email,
                            @Field("password") String password);

    /**
     * Register sends name, email and password with no confirmation field, unlike password reset.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<AuthResponse> register(@Field("name") String name,
                               @Field("email") String email,
                               @Field("password") String password);

    /**
     * Each social login route posts a single token field and reads the same AuthResponse as the
     * password login.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Observable<AuthResponse> loginWithFacebook(@Field("token") String token);

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Observable<AuthResponse> loginWithGoogle(@Field("token") String token);

    /** User — profile, phone, avatar, logout. */
    @GET("user")
    Observable<UserAuthInfo> getUser();

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeData> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * Same PUT route as updateAccountWithPassword; this one leaves the password field out of the
     * form.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccount(@Field("name") String name,
                                     @Field("email") String email);

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccountWithPassword(@Field("name") String name,
                                                 @Field("email") String email,
                                                 @Field("password") String password);

    /**
     * The phone value is posted under the form field named id.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<UserAuthInfo> updatePhone(@Field("id") String phone);

    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    /**
     * Account deletion reads AuthResponse, whereas profile and device deletion read
     * DeleteResponse.
     */
    @DELETE("user/delete")
    Observable<AuthResponse> deleteUser();

    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part image);

    /**
     * The tmdbId argument fills the {id} placeholder.
     */
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamShow(@Path("id") String tmdbId, @Path("code") String code);

    /**
     * Reads the Media entity for a title, matching the anime, series and stream show routes.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdbId,
                              @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeData> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeData> getStreamingRelated(@Path("id") int id, @Path("code") String code);

    /**
     * No {code} segment and no arguments.
     */
    @GET("params")
    Observable<ParamsResponse> getParams();

    @GET("installs/store")
    Observable<SettingsResponse> getInstallStore();

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<CommentModel> isAnimeFavorite(@Path("movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<CommentModel> isStreamingFavorite(@Path("movieid") String movieId);

    /**
     * Reads SubscriptionStatus, while isExpired reads CommentModel, so the two subscription checks
     * use different models.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> checkSubscribed();

    /**
     * The app password goes in the form body of a POST rather than in the URL.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<CommentModel> checkAppPassword(@Field("app_password") String password);

    /**
     * The signature is posted as a form field and the reply is read into SettingsResponse.
     */
    @FormUrlEncoded
    @POST("checkHash")
    Observable<SettingsResponse> checkHash(@Field("signature") String signature);

    /**
     * All five values are Strings sent as form fields, so durations and ids travel as text, and a
     * null argument is dropped from the form.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypalPayment(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type);

    /**
     * Posts the payment token and plan details as form fields and returns the updated user through
     * a Call.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration);

    /**
     * The two cancellation routes are argument-free GETs returning UserAuthInfo and differ only by
     * route.
     */
    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    /**
     * The comment text goes as comments_message and the title id as movie_id; the series, anime
     * and media variants differ only by route prefix.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addMediaComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId);

    /**
     * The commentId argument fills the {movie_id} placeholder, since Retrofit substitutes by
     * placeholder name only.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<CommentModel> deleteMediaComment(@Path("movie_id") String commentId);

    /**
     * Person filmography, paged with an optional Integer page.
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPageResponse> getFilmographieDetail(@Path("id") String personId,
                                                  @Path("code") String code,
                                                  @Query("page") Integer page);

    /** Suggestions + reports. */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> postSuggestion(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String content);

    /** Media report. */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String content);

    /**
     * Only the profile name is posted.
     */
    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserAuthInfo> createProfile(@Field("name") String name);

    /**
     * Besides the file part, the profile and user ids go as parts named id and id2, each a
     * RequestBody the caller builds with its own media type.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<UserAuthInfo> uploadProfileAvatar(
            @Part MultipartBody.Part image,
            @Part("id") RequestBody profileId,
            @Part("id2") RequestBody userId);

    /**
     * The profile id goes in the path and the reply is read into DeleteResponse, like device
     * deletion.
     */
    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(@Path("profile_id") String profileId);

    /**
     * The device serial, model and name are posted as form fields.
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<UserAuthInfo> createDevice(
            @Field("serial_number") String serial,
            @Field("model") String model,
            @Field("name") String name);

    @DELETE("user/device/delete/{id}")
    Observable<DeleteResponse> deleteDevice(@Path("id") String deviceId);

    /**
     * The parameter called code here is the coupon and is sent as the coupon_code field, not as a
     * {code} path segment.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(
            @Field("coupon_code") String code,
            @Field("user_id") String userId);

    /**
     * Reads a person's external ids into TitleCredits, whereas getTvExternalIds reads ExternalIds.
     */
    @GET("person/{id}/external_ids")
    Observable<TitleCredits> getPersonExternalIds(@Path("id") int personId,
                                           @Query("api_key") String apiKey);

    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String castId,
                            @Path("code") String code);

    /**
     * Takes the show id as a String, while getTvCredits takes an int.
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path("id") String showId,
                                      @Query("api_key") String apiKey);

    /**
     * Takes an api_key query and no {code} segment, like the movie credits route.
     */
    @GET("tv/{id}/credits")
    Observable<TitleCredits> getTvCredits(@Path("id") int showId,
                                   @Query("api_key") String apiKey);

    /** Subtitle search. */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<SubtitleInfo>> searchEpisode(
            @Path("epnumber") String episode,
            @Path("imdb") String imdb,
            @Path("seasonnumber") String season);

    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<SubtitleInfo>> searchByImdb(@Path("imdb") String imdb);
}
