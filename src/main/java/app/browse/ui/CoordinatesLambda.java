package app.browse.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.data.entity.Category;
import app.data.entity.MovieEntity;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;

/**
 * kind 0 stores a value derived from layout coordinates; kind 1 and any other value run an update
 * adapter on a connection.
 */
public final class CoordinatesLambda implements Function1 {
    public final int kind;
    public final Object first, second;

    public CoordinatesLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) p1;
                Density density = (Density) first;
                MutableState heightState = (MutableState) second;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // The next line takes the upper 32 bits, e.g. 0x000000C800000064 gives 200.
                long packedValue = coordinates.a();
                int width = (int) (packedValue >> 32);
                float dp = density.G(width);
                // A new value is written on every call, even when it has not changed.
                heightState.setValue(new Dp(dp));
                return Unit.INSTANCE;

            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((CustomListDao) first)
                        .customListUpdateAdapter.d0(_connection,
                                                    ((Category) second));
                return Unit.INSTANCE;
            }

            // Every kind other than 0 and 1 lands here.
            default: {
                SQLiteConnection _connection = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((MovieDaoImpl) first)
                        .movieUpdateAdapter.d0(_connection,
                                               ((MovieEntity) second));
                return Unit.INSTANCE;
            }
        }
    }
}
