package app.strings

import V.p1_2

object SharedStateHolder {

     /**
      * The lambda creates the ShowCacheImpl held here.
      */
     val lazyInstance = p1_2<ShowCache> { ShowCacheImpl() }

}
