package widgets

/** The name the word list's slots use for AdPlacement. */
typealias Placement = app.ads.AdPlacement
