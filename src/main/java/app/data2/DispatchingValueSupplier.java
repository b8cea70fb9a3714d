/*
 * Returns either the second element of a DiscoverResults lazy pair (kind 0) or a new
 * MovieMatchDaoImpl over the database held in arg (any other kind).
 */
package app.data2;

import app.database2.MovieMatchDaoImpl;
import app.functions.Function0;
import app.lang.LazyValue;
import app.lang.Pair;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

public final class DispatchingValueSupplier implements Function0 {
   public final int kind;
   public final Object arg;

   public DispatchingValueSupplier(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Reading getValue forces the lazy pair. A null pair yields null instead of throwing.
            Pair value = (Pair)((LazyValue)((DiscoverResults)this.arg).lazyPair).getValue();
            return value != null ? (String)value.second : null;
         default:
            return new MovieMatchDaoImpl((AppDatabase_Impl)this.arg);
      }
   }
}
