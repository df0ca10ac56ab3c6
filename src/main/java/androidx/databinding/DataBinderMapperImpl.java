package androidx.databinding;

import android.view.View;

import app.binding.layouts.ActivityBaseBinding;
import app.binding.layouts.ActivityProfilesSelectionBinding;
import app.binding.layouts.ActivitySignupBinding;
import app.binding.layouts.ActivitySplashBinding;
import app.binding.layouts.DialogBinding;
import app.binding.layouts.EpisodeDetailsBinding;
import app.binding.layouts.FavoriteListBinding;
import app.binding.layouts.IncludeDrawerHeaderBinding;
import app.binding.layouts.ItemCommentBinding;
import app.binding.layouts.ItemFavBinding;
import app.binding.layouts.ItemLastestEpisodesBinding;
import app.binding.layouts.ItemRelatedsBinding;
import app.binding.layouts.ItemShowStreamingHomeBinding;
import app.binding.layouts.ItemStreamDetailBinding;
import app.binding.layouts.ItemStreamingBinding;
import app.binding.layouts.ItemSuggestBinding;
import app.binding.layouts.LayoutGenresBinding;
import app.binding.layouts.LayoutNetworksBinding;
import app.binding.layouts.ListItemCastBinding;
import app.binding.layouts.RegistrationSuccessBinding;
import app.binding.layouts.ResumeItemBinding;
import app.binding.layouts.RowCollectionBinding;
import app.binding.layouts.RowPlayerEpisodesBinding;
import app.binding.layouts.RowSubstitleBinding;
import app.binding.layouts.ToolbarBinding;
import app.binding.layouts.UpcomingTitlesOverviewBinding;

import com.alsavex.alaelnet.R;

/**
 * Maps each data-bound layout to its binding class. A layout not listed here has no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_base:
                return new ActivityBaseBinding(component, view);
            case R.layout.activity_profiles_selection:
                return new ActivityProfilesSelectionBinding(component, view);
            case R.layout.activity_signup:
                return new ActivitySignupBinding(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBinding(component, view);
            case R.layout.dialog_update_alert:
                return new DialogBinding(component, view);
            case R.layout.include_drawer_header:
                return new IncludeDrawerHeaderBinding(component, view);
            case R.layout.item_comment:
                return new ItemCommentBinding(component, view);
            case R.layout.item_fav:
                return new ItemFavBinding(component, view);
            case R.layout.item_lastest_episodes:
                return new ItemLastestEpisodesBinding(component, view);
            case R.layout.item_relateds:
                return new ItemRelatedsBinding(component, view);
            case R.layout.item_resume:
                return new ResumeItemBinding(component, view);
            case R.layout.item_show_streaming_home:
                return new ItemShowStreamingHomeBinding(component, view);
            case R.layout.item_stream_detail:
                return new ItemStreamDetailBinding(component, view);
            case R.layout.item_streaming:
                return new ItemStreamingBinding(component, view);
            case R.layout.item_suggest2:
                return new ItemSuggestBinding(component, view);
            case R.layout.layout_episode_notifcation:
                return new EpisodeDetailsBinding(component, view);
            case R.layout.layout_favorite_list:
                return new FavoriteListBinding(component, view);
            case R.layout.layout_genres:
                return new LayoutGenresBinding(component, view);
            case R.layout.layout_networks:
                return new LayoutNetworksBinding(component, view);
            case R.layout.layout_toolbar:
                return new ToolbarBinding(component, view);
            case R.layout.list_item_cast:
                return new ListItemCastBinding(component, view);
            case R.layout.registration_sucess:
                return new RegistrationSuccessBinding(component, view);
            case R.layout.row_collection:
                return new RowCollectionBinding(component, view);
            case R.layout.row_player_episodes:
                return new RowPlayerEpisodesBinding(component, view);
            case R.layout.row_substitle:
                return new RowSubstitleBinding(component, view);
            case R.layout.upcoming_titles_overview:
                return new UpcomingTitlesOverviewBinding(component, view);
        }
        return null;
    }
}
