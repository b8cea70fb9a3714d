package app.assistance;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas;

/**
 * Copies the first element of the actualisedPeoples pair into datasState, then sets loadingState
 * to true.
 */
public final class RecapSecondaryDataLoader implements Function0 {
   public final AssistanceViewModel viewModel;
   public final MutableState datasState;
   public final MutableState loadingState;

   public RecapSecondaryDataLoader(AssistanceViewModel viewModel, MutableState datasState, MutableState loadingState) {
      this.viewModel = viewModel;
      this.datasState = datasState;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      Pair recapDatas = (Pair)this.viewModel.getActualisedPeoples().getValue();
      // A null pair stores null data, and loadingState is still set to true.
      this.datasState.setValue(recapDatas != null ? (ActualisedRecapDatas)recapDatas.getFirst() : null);
      this.loadingState.setValue(true);
      return Unit.INSTANCE;
   }
}
