package b.l.a;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Stand-in for the shrunk pager adapter: androidx's PagerAdapter calls the shrunk names.
 */
public abstract class a_2 extends PagerAdapter {

	public abstract int e();

	public abstract boolean j(View view, Object object);

	public abstract Object h(View container, int position);

	public abstract void a(View container, int position, Object object);

	@Override
	public int getCount() {
		return e();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return j(view, object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		return h(container, position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		a(container, position, object);
	}
}
