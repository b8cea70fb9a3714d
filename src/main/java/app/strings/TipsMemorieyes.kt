package app.strings

/**
 * Each tip is a separate field, so adding a tip needs a new field.
 */
data class TipsMemorieyes(

    val tip0001: YouKnowThat,

    val tip0002: YouKnowThat,

    val tip0003: YouKnowThat,

    val tip0004: YouKnowThat,

    val tip0005: YouKnowThat,

    val tip0006: YouKnowThat,

    val tip0007: YouKnowThat,

    val tip0008: YouKnowThat,

    val tip0009: YouKnowThat,

)
