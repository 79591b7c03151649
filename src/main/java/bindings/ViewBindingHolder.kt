package bindings

/** The name some screens import for [app.binding.BannerBinding]. */
typealias ViewBindingHolder = app.binding.BannerBinding
