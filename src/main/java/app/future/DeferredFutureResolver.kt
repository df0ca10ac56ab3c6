package app.future

/** Marks a completer made by BinaryFieldUtils.asListenableFuture until its source is described. */
class DeferredFutureResolver
