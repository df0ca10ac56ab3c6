package com.amazon.aps.ads.activity

import app.ads.FeaturedAdapter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Built with a featured row it removes that row's title from the local favourites (an io
 * action); built with the movie details view model it is that model's request error handler.
 */
class a_2(@JvmField val target: Any) : Action, Consumer<Any?> {
    override fun run() {
        val adapter = (target as FeaturedAdapter.ViewHolder).bindingAdapter as FeaturedAdapter
        adapter.myListRepository.animesDao.deleteAnime(adapter.anime)
    }

    override fun accept(error: Any?) {
        Timber.d("In onError()%s", (error as Throwable).message)
    }
}
