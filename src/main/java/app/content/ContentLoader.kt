package app.content

/** The content loader binding of the app graph (id 61). */
interface ContentLoader
