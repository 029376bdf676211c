// Default script of ScriptInterpreter: a window with one button labelled by the bean btnLabel.
var frame = new javax.swing.JFrame("frame.js");
frame.add(new javax.swing.JButton(btnLabel));
frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
frame.pack();
frame.setVisible(true);
