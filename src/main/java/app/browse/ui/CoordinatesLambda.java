/*
 * Dispatches one single-argument callback on kind: kind 0 turns a layout measurement into a value
 * written to a state holder, kind 1 passes a Category to the custom list DAO's update adapter, and
 * any other kind passes a MovieEntity to the movie DAO's update adapter. first and second hold the
 * captured objects, whose types must match the kind or the casts throw ClassCastException.
 */
package app.browse.ui;

import app.data.entity.Category;
import app.data.entity.MovieEntity;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;

public final class CoordinatesLambda implements A8.l_2 {
    public final int kind;
    public final Object first, second;

    public CoordinatesLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object p1) {
        switch (kind) {
            case 0:
                E0.u_2 coordinates = (E0.u_2) p1;
                f1.c_2 density = (f1.c_2) first;
                V.j0_2 heightState = (V.j0_2) second;
                B8.o_2.e("coordinates", coordinates);
                long packedValue = coordinates.a();
                // The width is the upper 32 bits of the packed value: a packed 0x00000190_000000C8
                // gives 400. The result of density.G on it is wrapped in f1.f_2 and written to
                // heightState.
                int width = (int) (packedValue >> 32);
                float dp = density.G(width);
                heightState.setValue(new f1.f_2(dp));
                return m8.w_2.a;

            case 1: {
                t2.a_2 _connection = (t2.a_2) p1;
                B8.o_2.e("_connection", _connection);
                ((CustomListDao) first)
                        .customListUpdateAdapter.d0(_connection,
                                                    ((Category) second));
                return m8.w_2.a;
            }

            default: {
                t2.a_2 _connection = (t2.a_2) p1;
                B8.o_2.e("_connection", _connection);
                ((MovieDaoImpl) first)
                        .movieUpdateAdapter.d0(_connection,
                                               ((MovieEntity) second));
                return m8.w_2.a;
            }
        }
    }
}
