package app.common

/** The name some ViewModels give the screen actions they handle. */
typealias ViewAction = BaseActions
