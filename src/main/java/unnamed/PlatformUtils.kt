package unnamed

/** The kind-switched platform helper; AppUtils.defaultInstance is kind 0, and nothing reads more of it. */
class PlatformUtils(val kind: Int)
