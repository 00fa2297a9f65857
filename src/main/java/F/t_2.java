package F;

/** Camera info: k() camera state data, v() zoom state data. */
public interface t_2 {
    Object k();

    Object v();
}
