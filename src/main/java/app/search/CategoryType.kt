package app.search

/**
 * Which row of the search screen a follow comes from: an ordinary row, the recommendations for
 * the user, or the developers' picks.
 */
enum class CategoryType {
    BASIC,
    RECOMMENDED_4_YOU,
    DEV_RECO
}
