package net.ixvolia.util.render.panel;

/**
 * 버튼 선택이 일어났을 때
 */
public interface ItemSelectListener {
	/**
	 * index is the zero-based position of the button in the panel.
	 */
	public void onItemSelected(int index);
}
